package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;

/**
 * 楼盘视频封面：封面图和播放图标，视频开始渲染后隐藏
 */
public class HouseVideoCoverView extends FrameLayout {
    private final ImageView ivCover;

    public HouseVideoCoverView(@NonNull Context context) {
        this(context, null);
    }

    public HouseVideoCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_house_video_cover, this);
        ivCover = findViewById(R.id.iv_cover);
    }

    public void initData(String url) {
        if (TextUtils.isEmpty(url)) {
            ivCover.setImageDrawable(null);
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                .loadImage(getContext(), ImageConfigFactory.makeConfigForVideoCoverImage(url, ivCover));
    }
}
