package com.telroro.kanjiaestate.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 点赞动画: each showThumbsUp() floats a heart up from the bottom of the layout and fades it out.
 */
public class ThumbsUpLayout extends FrameLayout {

    public ThumbsUpLayout(Context context) {
        this(context, null);
    }

    public ThumbsUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showThumbsUp() {
        TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(28);
        heart.setTextColor(Color.parseColor("#FF5A5F"));
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        heart.animate().translationY(-getHeight() / 2f).alpha(0f).setDuration(800L).withEndAction(() -> removeView(heart)).start();
    }
}
