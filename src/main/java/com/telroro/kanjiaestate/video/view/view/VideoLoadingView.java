/*
 * Loading indicator whose text cycles through one, two and three trailing dots while it is visible
 * and attached. The repeating ValueAnimator is started from onAttachedToWindow and from
 * setVisibility(VISIBLE). It is cancelled and dropped when the view is hidden or detached.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;

public class VideoLoadingView extends FrameLayout{

    ValueAnimator valueAnimator;
    @BindView(R.id.tv_video_loading)
    TextView tvLoading;

    public VideoLoadingView(@NonNull Context context) {
        super(context);
        // Views created in code are not inflated from XML, so onFinishInflate is called directly
        // to build the layout.
        onFinishInflate();
    }

    public VideoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_loadding, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Starting also needs the view to be attached; before that, onAttachedToWindow starts the
        // animation instead.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            initAnim();
        } else if (valueAnimator != null) {
            IntelligenceFragment.cancelAnimator(valueAnimator);
            valueAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (valueAnimator != null) {
            IntelligenceFragment.cancelAnimator(valueAnimator);
            valueAnimator = null;
        }
    }
    private void initAnim() {
        // Cancels any previous animator so repeated visibility changes do not stack several
        // updaters on the same text.
        if (valueAnimator != null)
            IntelligenceFragment.cancelAnimator(valueAnimator);
        // Nothing animates while this view or its text is not visible.
        if (getVisibility() != VISIBLE || tvLoading.getVisibility() != VISIBLE)
            return;
        // With the default 300 ms duration, the value steps through 0, 1 and 2 in each cycle, and
        // the infinite repeat keeps cycling the dots until the animator is cancelled.
        valueAnimator = ValueAnimator.ofInt(0, 1, 2);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            switch (value) {
                case 0:
                    tvLoading.setText("视频加载中，请稍候.");
                    break;
                case 1:
                    tvLoading.setText("视频加载中，请稍候..");
                    break;
                case 2:
                    tvLoading.setText("视频加载中，请稍候...");
            }
        });

        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);

        valueAnimator.start();
    }
}
