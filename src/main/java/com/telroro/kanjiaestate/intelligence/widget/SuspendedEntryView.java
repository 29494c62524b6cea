package com.telroro.kanjiaestate.intelligence.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 悬浮入口：延迟 showDelay 毫秒后展开文案，显示 showDuration 毫秒后收起；stop 取消并收起
 */
public class SuspendedEntryView extends FrameLayout {
    private final TextView mText;
    private final Runnable mShow = () -> setTextShown(true);
    private final Runnable mHide = () -> setTextShown(false);
    private String mPageName;

    public SuspendedEntryView(@NonNull Context context) {
        this(context, null);
    }

    public SuspendedEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(13);
        mText.setBackgroundColor(Color.parseColor("#CC00C0EB"));
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        mText.setPadding(padding, padding / 2, padding, padding / 2);
        mText.setVisibility(GONE);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void startShow(@StringRes int text, long showDelay, long showDuration, String pageName) {
        mPageName = pageName;
        mText.setText(text);
        stop();
        postDelayed(mShow, showDelay);
        postDelayed(mHide, showDelay + showDuration);
    }

    public void stop() {
        removeCallbacks(mShow);
        removeCallbacks(mHide);
        setTextShown(false);
    }

    private void setTextShown(boolean shown) {
        mText.setVisibility(shown ? VISIBLE : GONE);
    }
}
