package com.fentenor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Adhoc的文本变化监听类
 */
public class AdhocTextWatcher implements TextWatcher {
    /**
     * Pins the TextView's text to this value: any edit to a different value is reverted unless the
     * editor is enabled.
     */
    public String text;

    public TextView view;

    public AdhocTextWatcher(final String text, final TextView view) {
        this.text = text;
        this.view = view;
    }

    /**
     * Looks for an AdhocTextWatcher in TextView's private mListeners through reflection. Returns
     * whether one was found, removing it when detach is true; returns false when the field cannot
     * be read.
     */
    public static boolean detachWatcher(TextView view, boolean detach) {
        if (view == null) {
            return false;
        }

        Field field = null;
        try {
            field = ReflectUtils.findField(view.getClass(), "mListeners", "android.widget.TextView");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (field == null) {
            return false;
        }

        try {
            Object value = ReflectUtils.getFieldValue(field, view);
            if (value == null) {
                return false;
            }

            List<?> watchers = (List<?>) value;
            for (Object watcher : watchers) {
                if (watcher instanceof AdhocTextWatcher) {
                    if (detach) {
                        view.removeTextChangedListener((TextWatcher) watcher);
                    }

                    // Returning right after the removal ends the loop, so the list is not iterated
                    // after being changed, and at most one watcher is removed.
                    return true;
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Throwable ignore) {
        }

        return false;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
        // do nothing
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
        AdhocLog.logLongError("AdhocTextWatcher", "onTextChanged: " + charSequence.toString());
        if (EditorUtils.isEditorEnabled()) return;
        // Equal text returns early, which also stops the setText below from looping.
        if (charSequence.toString().equals(this.text)) return;

        // The watcher is removed around setText so the revert does not trigger onTextChanged
        // again.
        this.view.removeTextChangedListener(this);
        this.view.setText(this.text);
        this.view.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // do nothing
    }
}
