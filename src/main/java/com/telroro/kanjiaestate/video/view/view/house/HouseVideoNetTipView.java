/*
 * Network-notice overlay for playback. It inflates its own layout, shows a back button only in
 * full screen, and passes "play" and "back" taps to a single listener. ButterKnife.bind attaches
 * the binding, which sends clicks to onPlay and onBack. Taps are ignored until
 * setOnPlayClickLisener supplies a listener. show chooses the screen mode and then makes the
 * overlay visible.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

/**
 * 播放网络提示界面
 */

public class HouseVideoNetTipView extends FrameLayout {

    /**
     * Assigned during ButterKnife.bind in onFinishInflate; null until then, so the screen-mode
     * methods need inflation first.
     */
    @BindView(R.id.iv_back)
    View ivBack;

    private OnPlayClickLisener onPlayClickLisener;

    public HouseVideoNetTipView(@NonNull Context context) {
        super(context);
        // The framework skips onFinishInflate for views built in code, so this call inflates and
        // binds the layout; XML inflation calls it after the two- and three-argument constructors.
        onFinishInflate();
    }

    public HouseVideoNetTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoNetTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Passing this as the parent attaches the layout's children directly, so the binding finds
        // iv_back and tv_play under this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_net_tip, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void show(boolean isFullScreen) {
        if (isFullScreen) {
            changToFullScreen();
        } else {
            changeToNormalScreen();
        }
        // The back button state is set first, so the overlay never appears in the wrong mode.
        setVisibility(VISIBLE);
    }

    public void changToFullScreen() {
        ivBack.setVisibility(VISIBLE);
    }

    public void changeToNormalScreen() {
        ivBack.setVisibility(GONE);
    }

    @OnClick(R.id.tv_play)
    public void onPlay(View view) {
        // A null listener makes the tap a no-op.
        if (onPlayClickLisener != null) {
            onPlayClickLisener.onPlay();
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (onPlayClickLisener != null) {
            onPlayClickLisener.onBack();
        }
    }

    public void setOnPlayClickLisener(OnPlayClickLisener onPlayClickLisener) {
        this.onPlayClickLisener = onPlayClickLisener;
    }

    public interface OnPlayClickLisener {
        void onPlay();

        void onBack();
    }
}
