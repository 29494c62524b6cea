/*
 * Small-window playback controls. The view inflates its own layout, binds a close icon and a
 * volume icon, and reports taps to one listener through three callbacks. Taps on the close or
 * volume icon go to onClose or onVolumeOpen through the binding. Any other tap on the overlay goes
 * to onClick through the root listener set in onFinishInflate. toggleVolume shows the volume icon
 * only when not muted.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

/**
 * 小窗播放控制界面
 */

public class HouseVideoTinyControlView extends FrameLayout {

    /**
     * Both icons are set by ButterKnife.bind in onFinishInflate and stay null before it runs.
     */
    @BindView(R.id.iv_close_tiny_video)
    ImageView ivClose;

    @BindView(R.id.iv_volume_tiny_video)
    ImageView ivVolume;

    private OnTinyControlClickLisener onTinyControlClickLisener;

    public HouseVideoTinyControlView(@NonNull Context context) {
        super(context);
        // Code-built views get no onFinishInflate from the framework, so this call inflates, binds
        // and sets the root listener.
        onFinishInflate();
    }

    public HouseVideoTinyControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoTinyControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_tiny_control, this);
        ButterKnife.bind(this);
        // Setting a click listener makes the whole overlay clickable. Taps that miss both icons
        // land here instead of passing through to views underneath.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onTinyControlClickLisener!=null){
                    onTinyControlClickLisener.onClick();
                }
            }
        });
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * isMute true hides the icon with GONE and false shows it; for example, toggleVolume(true)
     * removes the icon from the layout.
     */
    public void toggleVolume(boolean isMute) {
        if (isMute) {
            ivVolume.setVisibility(GONE);
        } else {
            ivVolume.setVisibility(VISIBLE);
        }
    }


    @OnClick(R.id.iv_close_tiny_video)
    public void onClose(View view) {
        if (onTinyControlClickLisener != null) {
            onTinyControlClickLisener.onClose();
        }
    }

    @OnClick(R.id.iv_volume_tiny_video)
    public void onVloumOpen(View view) {
        // A null listener means the tap is dropped.
        if (onTinyControlClickLisener != null) {
            onTinyControlClickLisener.onVolumeOpen();
        }
    }

    /**
     * One listener receives all three callbacks, and setting a new one replaces the old one.
     */
    public void setOnTinyControlClickLisener(OnTinyControlClickLisener onTinyControlClickLisener) {
        this.onTinyControlClickLisener = onTinyControlClickLisener;
    }

    public interface OnTinyControlClickLisener {
        void onVolumeOpen();

        void onClose();

        void onClick();
    }

}
