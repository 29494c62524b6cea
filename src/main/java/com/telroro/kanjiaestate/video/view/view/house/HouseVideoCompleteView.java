package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 楼盘视频播放完成：重播、下一个（有下一个时）、全屏时的返回
 */
public class HouseVideoCompleteView extends FrameLayout {
    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.tv_reop)
    TextView tvReOpen;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private OnCompleteClickLisener onCompleteClickLisener;

    public HouseVideoCompleteView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_complete, this);
        ButterKnife.bind(this);
    }

    public void show(boolean isFullScreen, boolean hasNext) {
        ivBack.setVisibility(isFullScreen ? VISIBLE : GONE);
        tvNext.setVisibility(hasNext ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }

    public void changToFullScreen() {
        ivBack.setVisibility(VISIBLE);
    }

    public void changeToNormalScreen() {
        ivBack.setVisibility(GONE);
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onBack();
        }
    }

    @OnClick(R.id.tv_reop)
    public void onReOpen(View view) {
        setVisibility(GONE);
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onReOpen();
        }
    }

    @OnClick(R.id.tv_next)
    public void onNext(View view) {
        setVisibility(GONE);
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onNext();
        }
    }

    public void setOnCompleteClickLisener(OnCompleteClickLisener onCompleteClickLisener) {
        this.onCompleteClickLisener = onCompleteClickLisener;
    }

    public interface OnCompleteClickLisener {
        void onBack();

        void onReOpen();

        void onNext();
    }
}
