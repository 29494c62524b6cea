package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 静音时的"打开声音"按钮：点击后打开楼盘视频声音并隐藏自己
 */
public class HouseVideoVolumeOpenView extends FrameLayout {
    @BindView(R.id.iv_volume_open)
    ImageView ivVolume;

    public HouseVideoVolumeOpenView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoVolumeOpenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_volume_open, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_volume_open)
    public void onVloumOpen(View view) {
        Constants.isHouseVideoVoloumeOpen = true;
        setVisibility(GONE);
    }
}
