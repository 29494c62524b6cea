/*
 * Applies text-related experiment properties to TextViews. render first lets ViewRenderer.render
 * apply the base view properties, then maps the property name through PropertyCodes to a single
 * setter. Most setters read the value string, check its format with AppVersionInfo, and return
 * without change when the value already matches the view. setText also adds an AdhocTextWatcher
 * after changing the text, unless the row or the editor state says not to.
 */
package com.fentenor;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class BaseRenderView extends ViewRenderer {
    @Override
    void render(View view, RenderProperty renderProperty, RowData row) {
        super.render(view, renderProperty, row);
        // The cast throws ClassCastException for any view that is not a TextView, so callers must
        // pass only views that canRender accepts. Codes with no case here leave the view
        // unchanged.
        final TextView textView = (TextView) view;

        final int property_code = PropertyCodes.codeOf(renderProperty.getName());

        switch (property_code) {
            case 1012:
                this.setText(textView, renderProperty, row);
                break;
            case 1013:
                this.setTextColor(textView, renderProperty);
                break;
            case 1019:
                this.setGravity(textView, renderProperty);
                break;
            case 1014:
                this.setTextSize(textView, renderProperty);
                break;
            case 1015:
                this.setEllipsize(textView, renderProperty);
                break;
            case 1016:
                this.setMaxLines(textView, renderProperty);
                break;
            case 1032:
                this.setTextStyle(textView, renderProperty);
                break;
            case 1022:
                this.setHint(textView, renderProperty);
                break;
            case 1033:
                this.setTextSelectable(textView, renderProperty);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean canRender(View view) {
        return view instanceof TextView;
    }

    public void setTextSelectable(TextView textView, RenderProperty renderProperty) {
        // Boolean.valueOf yields true only for "true" in any letter case; null and any other text
        // give false. Below API 11 the value is ignored.
        boolean selectable = Boolean.valueOf(renderProperty.getValue());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            textView.setTextIsSelectable(selectable);
        }
    }

    /**
     * android:ellipsize=”none”　不截取，
     * android:ellipsize=”start”　截取文本左边，以..结束，开头和中间部分可见
     * android:ellipsize=”middle”　截取文本中间，以..连接，前部和尾部可见
     * android:ellipsize=”end” 截取文本右边；以…结束，头部可见 (此属性在ellipsize = "marquee"时无效)
     * android:Marquee_repeat_limit = “number” 也可以是一个常量marquee_forever, //无限次数循环滚动
     */
    public void setEllipsize(TextView textView, RenderProperty renderProperty) {

        // The value must not be null.
        final String value = renderProperty.getValue();

        // Only "none" and "NONE" are treated as no ellipsizing. Any other value must be an exact
        // upper-case TruncateAt constant name such as END, because valueOf throws
        // IllegalArgumentException for names like "start", and this method does not catch it.
        if (value.equals("none") || value.equals("NONE")) {
            textView.setEllipsize(null);
            return;
        }
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.valueOf(value);

        switch (truncateAt) {

            case START:
                textView.setEllipsize(TextUtils.TruncateAt.START);
                break;
            case MIDDLE:
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                break;
            case END:
                textView.setEllipsize(TextUtils.TruncateAt.END);
                break;
            case MARQUEE:
                // A repeat limit of -1 makes the marquee repeat without end. The view is selected
                // because a marquee only scrolls while its view is selected or focused.
                textView.setMarqueeRepeatLimit(-1);
                textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                textView.setSelected(true);
                break;
            default:
                break;
        }
    }

    public void setText(TextView textView, RenderProperty renderProperty, RowData row) {

        String valueText = textView.getText().toString();
        String newValueText = renderProperty.getValue();

        AdhocLog.logLongError("TextViewRender", "setText -------- valueText = " + valueText
                + "new_value = " + newValueText + "old_value = " + renderProperty.getOldValue());
        AdhocLog.logLongError("TextViewRender", "setText -------- propertyBean toString = " + renderProperty.toString());

        // Returning early when the text is unchanged skips both the reset and the watcher setup.
        if (valueText.equals(newValueText)) {
            return;
        }

        textView.setText(newValueText);

        // No watcher is added when there is no row, when the row disables or skips watching, or
        // while the editor is enabled.
        if (row == null || row.isWatchDisabled() || EditorUtils.isEditorEnabled() || row.isWatchSkipped()) {
            return;
        }

        // A true result from detachWatcher is taken to mean a watcher is already present, so no
        // second one is added. Otherwise a new watcher is created with the text just set.
        if (AdhocTextWatcher.detachWatcher(textView, false)) {
            AdhocLog.logLongError("TextViewRender", "setText -------- is has add adhoc textwatcher");
            return;
        } else {
            AdhocLog.logLongError("TextViewRender", "setText -------- not add adhoc textwatcher");
            AdhocTextWatcher adhocTextWatcher = new AdhocTextWatcher(newValueText, textView);
            textView.addTextChangedListener(adhocTextWatcher);
        }

    }

    public void setTextSize(TextView textView, RenderProperty renderProperty) {

        String fontSizeStr = renderProperty.getValue();
        AdhocLog.logLongError("TextViewRender", "setTextSize -------- " + fontSizeStr);

        // The value is in dp. The current size is converted from px and compared exactly, so "16"
        // on a view already at 16dp changes nothing. Text that is not a float is ignored.
        if (AppVersionInfo.isFloat(fontSizeStr)) {
            float oldFontSize = AppVersionInfo.pxToDip(textView.getTextSize());
            float fontSize = Float.parseFloat(fontSizeStr);
            AdhocLog.logLongError("TextViewRender", "setTextSize -------- value = " + fontSize);
            AdhocLog.logLongError("TextViewRender", "setTextSize -------- oldSize = " + oldFontSize);

            if (fontSize == oldFontSize) {
                return;
            }

            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);

        }
    }

    public void setTextColor(TextView textView, RenderProperty renderProperty) {

        String text_color_hex_str = renderProperty.getValue();

        AdhocLog.logLongError("TextViewRender", "setTextColor -------- text_color_hex_str = " + text_color_hex_str);

        try {
            // Two formats are accepted. A string that isColor approves goes straight to
            // Color.parseColor. Any other string is read as a decimal ARGB int and rewritten in
            // hex: "-65536" becomes "#ffff0000" (opaque red), and "16711680" becomes "#ff0000".
            // Small numbers such as "255" become "#ff", which parseColor rejects; the throwable is
            // caught and logged, and the color is left as it was.
            if (AppVersionInfo.isColor(text_color_hex_str)) {
                int oldTextColor = textView.getCurrentTextColor();
                int newTextColor = Color.parseColor(text_color_hex_str);
                if (oldTextColor != newTextColor) {
                    AdhocLog.logLongError("TextViewRender", "setTextColor11111 -------- text_color_hex_str = " + text_color_hex_str);
                    textView.setTextColor(newTextColor);
                }
            } else {
                try {
                    int text_color_hex_int = Integer.parseInt(text_color_hex_str);
                    int oldTextColor = textView.getCurrentTextColor();
                    int newTextColor = Color.parseColor("#" + Integer.toHexString(text_color_hex_int));
                    if (oldTextColor != newTextColor) {
                        AdhocLog.logLongError("TextViewRender", "setTextColor2222 -------- text_color_hex_str = " + text_color_hex_str);
                        textView.setTextColor(newTextColor);
                    }
                } catch (Throwable throwable) {
                    AdhocLog.logError(throwable);
                }

            }

        } catch (Throwable ex) {
            AdhocLog.logError(ex);
        }
    }

    public void setGravity(TextView textView, RenderProperty renderProperty) {
        final String gravityStr = renderProperty.getValue();

        // The integer is passed to setGravity as a Gravity flag set, without any equality check.
        if (AppVersionInfo.isInteger(gravityStr)) {
            int gravity = Integer.parseInt(gravityStr);
            textView.setGravity(gravity);
        }
    }

    public void setMaxLines(TextView textView, RenderProperty renderProperty) {
        final String maxLinesStr = renderProperty.getValue();

        if (AppVersionInfo.isInteger(maxLinesStr)) {
            int maxLines = Integer.parseInt(maxLinesStr);

            // getMaxLines exists only on API 16 and later, so older devices always apply the
            // value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                int oldMaxLines = textView.getMaxLines();
                if (oldMaxLines == maxLines) {
                    return;
                }
            }

            // A value of 1 uses single-line mode rather than setMaxLines(1). For other values,
            // single-line mode is turned off before setMaxLines, so the given limit is the last
            // one set.
            if (maxLines == 1) {
                textView.setSingleLine(true);
            } else {
                textView.setSingleLine(false);
                textView.setMaxLines(maxLines);
            }
        }
    }

    public void setTextStyle(TextView textView, RenderProperty renderProperty) {
        String value = renderProperty.getValue();
        if (AppVersionInfo.isInteger(value)) {
            int type = Integer.parseInt(value);
            // The value is a Typeface style applied to the default typeface. The two italic styles
            // get a text skew of -0.25, while NORMAL and BOLD reset the skew to 0 so that an
            // earlier italic slant is removed. Any other integer is still passed to setTypeface
            // but leaves the skew as it was.
            textView.setTypeface(null, type);

            switch (type) {
                case Typeface.NORMAL:
                    textView.getPaint().setTextSkewX(0);
                    break;
                case Typeface.BOLD:
                    textView.getPaint().setTextSkewX(0);
                    break;
                case Typeface.ITALIC:
                    textView.getPaint().setTextSkewX(-0.25f);
                    break;
                case Typeface.BOLD_ITALIC:
                    textView.getPaint().setTextSkewX(-0.25f);
                    break;
                default:
                    break;
            }
        }
    }

    public void setHint(TextView textView, RenderProperty renderProperty) {
        String value = renderProperty.getValue();

        // getHint must return non-null, because equals is called on its result.
        String oldValue = LayoutPositions.getHint(textView);

        AdhocLog.logLongError("TextViewRender", "setHint -------- value = " + value);
        AdhocLog.logLongError("TextViewRender", "setHint -------- oldValue = " + oldValue);
        if (oldValue.equals(value)) {
            AdhocLog.logLongError("TextViewRender", "setHint -------- is same");
            return;
        }

        LayoutPositions.setHint(textView, value);
    }
}
