package com.telroro.kanjiaestate.video.view.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

/**
 * 视频列表每一行的封面：封面图和时长，播放器开始渲染后被隐藏
 */
public class BrisanoListCoverView extends FrameLayout {
    private final ImageView mCover;
    private final TextView mDuration;

    public BrisanoListCoverView(@NonNull Context context) {
        this(context, null);
    }

    public BrisanoListCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mCover.setBackgroundColor(Color.parseColor("#FF1C23"));
        addView(mCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDuration = new TextView(context);
        mDuration.setTextColor(Color.WHITE);
        mDuration.setTextSize(12);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        int margin = Math.round(8 * context.getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        addView(mDuration, lp);
    }

    public void initData(VideoListEntity.VideoDataList item, int position, int itemType) {
        mCover.setScaleType(itemType == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(item.getVideoImg())) {
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                    .loadImage(getContext(), ImageConfigFactory.makeConfigForVideoCoverImage(item.getVideoImg(), mCover));
        } else {
            mCover.setImageDrawable(null);
        }
        mDuration.setText(TextUtils.isEmpty(item.getVideolong()) ? "" : formatTime(item.getVideolong()));
    }

    private static String formatTime(String videoLong) {
        try {
            int seconds = Math.round(Float.parseFloat(videoLong));
            return String.format("%02d:%02d", seconds / 60, seconds % 60);
        } catch (NumberFormatException e) {
            return videoLong;
        }
    }
}
