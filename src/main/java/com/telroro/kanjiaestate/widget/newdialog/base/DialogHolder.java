package com.telroro.kanjiaestate.widget.newdialog.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * The views of a CommonDialog's layout, looked up once by id.
 */
public class DialogHolder {
    private final View mRoot;
    private final SparseArray<View> mViews = new SparseArray<>();

    public DialogHolder(View root) {
        mRoot = root;
    }

    public View getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = mRoot.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }

    public DialogHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }
}
