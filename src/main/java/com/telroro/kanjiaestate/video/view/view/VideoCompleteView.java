/*
 * Overlay shown when a video finishes, offering back, replay and next actions and moving on to the
 * next video by itself after a short countdown. show() makes it visible, starts the countdown and
 * reveals the status bar, and hide() reverses all three. Each button click and the end of the
 * countdown report to the single registered OnCompleteClickLisener. Clicks, hide and detach all
 * cancel the shared countDownTimer, so a stale countdown cannot call onNext later.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.telroro.kanjiaestate.R;

public class VideoCompleteView extends FrameLayout {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_reop)
    TextView tvReOpen;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_next_tip)
    TextView tvNextTip;

    private OnCompleteClickLisener onCompleteClickLisener;
    /**
     * Shared by show, hide, the click handlers and detach. It is replaced on each countDownNext
     * call and stays null until the first one.
     */
    CountDownTimer countDownTimer;

    public VideoCompleteView(@NonNull Context context) {
        super(context);
        // Views built in code are not inflated from XML, so the framework never calls
        // onFinishInflate for them; calling it here inflates the layout and binds the fields.
        onFinishInflate();
    }

    public VideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_complete, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown when the view leaves the window, so onFinish cannot reach the
        // listener afterwards.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void show() {
        setVisibility(VISIBLE);
        countDownNext();

        //显示状态栏
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && !activity.isFinishing()) {
            BarUtils.setStatusBarVisibility(activity, true);
        }
    }

    public void hide() {
        setVisibility(GONE);
        if (countDownTimer != null)
            countDownTimer.cancel();
        //隐藏状态栏
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && !activity.isFinishing()) {
            BarUtils.setStatusBarVisibility(activity, false);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onBack();
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @OnClick(R.id.tv_reop)
    public void onReOpen(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onReOpen();
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @OnClick(R.id.tv_next)
    public void onNext(View view) {
        if (onCompleteClickLisener != null) {
            // false marks a tap by the user; the countdown's onFinish passes true instead.
            onCompleteClickLisener.onNext(false);
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void countDownNext() {
        if (countDownTimer != null)
            countDownTimer.cancel();

        countDownTimer = new CountDownTimer(4000, 1000) {
            boolean isFirst = true;
            boolean isCount4000 = true;//记录第一次回调时是否恰好剩余4000毫秒
            @Override
            public void onTick(long millisUntilFinished) {
                if (isFirst) {
                    isFirst = false;
                    if (millisUntilFinished == 4000) {
                        isCount4000 = true;
                    } else
                        isCount4000 = false;
                }
                long last;
                if (isCount4000) {
                    last = (millisUntilFinished / 1000) - 1;
                } else {
                    last = millisUntilFinished / 1000;
                }
                if (last == 0)
                    return;
                tvNextTip.setText(String.format("%s秒后将自动播放下一个视频...", String.valueOf(last)));
                tvNextTip.setVisibility(VISIBLE);
            }


            @Override
            public void onFinish() {
                // Runs about 4000 ms after start unless cancelled. It hides the tip and asks the
                // listener for an automatic next.
                tvNextTip.setVisibility(INVISIBLE);
                if(onCompleteClickLisener!=null){
                    onCompleteClickLisener.onNext(true);
                }

            }
        };
        countDownTimer.start();
    }

    public void setOnCompleteClickLisener(OnCompleteClickLisener onCompleteClickLisener) {
        this.onCompleteClickLisener = onCompleteClickLisener;
    }

    /**
     * Callbacks for the three buttons; the flag on onNext separates an automatic advance from a
     * tap.
     */
    public interface OnCompleteClickLisener {

        void onBack();

        void onReOpen();

        void onNext(boolean auto);
    }
}
