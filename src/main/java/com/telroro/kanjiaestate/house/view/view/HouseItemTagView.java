package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.List;

/**
 * The row of small tags on a project card: the sale status, an image tag and the project's tags.
 */
public class HouseItemTagView extends LinearLayout {

    public HouseItemTagView(Context context) {
        this(context, null);
    }

    public HouseItemTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The sale status (value 1 on sale, 2 to be sold, 5 sold out) in its own colour. */
    public void addStatusTag(String name, String value) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int background = "1".equals(value) ? R.drawable.bg_house_tag_on_sale
                : "5".equals(value) ? R.drawable.bg_house_tag_sold_out : R.drawable.bg_house_tag_status;
        addView(makeTag(name, background));
    }

    public void addImageTag(int resId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        addView(imageView, params());
    }

    public void addTags(List<String> tags) {
        for (String tag : tags) {
            if (!TextUtils.isEmpty(tag)) {
                addView(makeTag(tag, R.drawable.bg_house_tag));
            }
        }
    }

    private TextView makeTag(String text, int background) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setTextColor(0xFF3E4A59);
        textView.setBackgroundResource(background);
        int padding = dp(4);
        textView.setPadding(padding, dp(1), padding, dp(1));
        textView.setLayoutParams(params());
        return textView;
    }

    private LayoutParams params() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp(4);
        return params;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
