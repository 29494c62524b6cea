package com.telroro.kanjiaestate.video.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;

/**
 * 视频列表页的容器：bundle_video_entrance 1 打开 VideoListFragment（带上资讯列表的播放状态和进度）。
 * 用户 3 秒不触摸屏幕时列表进入无操作样式，触摸后恢复。
 */
public class VideoActivity extends AppSupportActivity<IPresenter> {
    public static final String BUNDLE_VIDEO_ENTRANCE = "bundle_video_entrance";
    public static final String BUNDLE_VIDEO_STATE = "bundle_video_state";
    public static final String BUNDLE_VIDEO_POSITION = "bundle_video_position";
    public static final String BUNDLE_VIDEO_ID = "bundle_video_id";
    public static final String BUNDLE_VIDEO_TYPE = "bundle_video_type";
    public static final String BUNDLE_VIDEO_INDEX = "bundle_video_index";
    public static final int ENTRANCE_VIDEO_LIST = 1;
    private static final long NO_TOUCH_DELAY = 3000L;

    private final Handler mHandler = new Handler();
    private final Runnable mNoTouchRunnable = () -> {
        VideoListFragment fragment = findFragment(VideoListFragment.class);
        if (fragment != null) {
            fragment.showUserNoTouch();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null && intent.getIntExtra(BUNDLE_VIDEO_ENTRANCE, 0) == ENTRANCE_VIDEO_LIST
                && findFragment(VideoListFragment.class) == null) {
            loadRootFragment(R.id.fl_video_container, VideoListFragment.newInstance(
                    intent.getStringExtra(BUNDLE_VIDEO_ID),
                    intent.getIntExtra(BUNDLE_VIDEO_TYPE, 1),
                    intent.getIntExtra(BUNDLE_VIDEO_INDEX, -1),
                    intent.getIntExtra(BUNDLE_VIDEO_STATE, -1),
                    intent.getLongExtra(BUNDLE_VIDEO_POSITION, 0)));
        }
        restTime();
    }

    /**
     * 重新开始无操作计时
     */
    public void restTime() {
        mHandler.removeCallbacks(mNoTouchRunnable);
        mHandler.postDelayed(mNoTouchRunnable, NO_TOUCH_DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            VideoListFragment fragment = findFragment(VideoListFragment.class);
            if (fragment != null) {
                fragment.showUserTouch();
            }
            restTime();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
