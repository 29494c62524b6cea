package com.telroro.kanjiaestate.housedetail.view.widght.rectstateview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * A rounded button of the detail page for a notice one can subscribe to (price change, opening,
 * news). Selected means subscribed: it turns grey; otherwise it shows in the accent colour.
 */
public class RectStateView extends AppCompatTextView {
    private static final int COLOR_NORMAL = Color.parseColor("#FF5A36");
    private static final int COLOR_SELECTED = Color.parseColor("#C4CBCC");

    public RectStateView(Context context) {
        this(context, null);
    }

    public RectStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = ConvertUtils.dp2px(8);
        setPadding(padding, padding / 2, padding, padding / 2);
        showState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showState();
    }

    private void showState() {
        int color = isSelected() ? COLOR_SELECTED : COLOR_NORMAL;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(ConvertUtils.dp2px(4));
        background.setStroke(ConvertUtils.dp2px(1), color);
        setBackground(background);
        setTextColor(color);
    }
}
