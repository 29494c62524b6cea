/*
 * Shows an offer card in the one-key login dialog: a timed special with a countdown for offerType
 * 1, or a two-line offer text for offerType 2. setData fills the texts and records the type and,
 * for type 1, the end time in seconds; it does not start the timer. onAttachedToWindow starts the
 * countdown through startCountDown and setCountDownView. onDetachedFromWindow stops it and drops
 * the finish listener, so setCountDownFinish must be called again after each detach. When the
 * CountDownB0View finishes, its callback reaches that listener through onCountDownFinish.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.CountDownB0View;
import com.telroro.kanjiaestate.utils.ServerTimeUtils;

/**
 * 一键登陆弹窗 优惠 / 特惠 view
 */
public class OneKeyLoginDialogOffersAndSpecialsView extends FrameLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_offers_content)
    TextView tvOffersContent;
    @BindView(R.id.tv_special_txt)
    TextView tvSpecialTxt;
    @BindView(R.id.tv_specials_count_down)
    CountDownB0View ilCountDown;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    /**
     * Last offerType from setData; onAttachedToWindow starts the countdown only when it is 1.
     */
    private int type;
    /**
     * End time in seconds, on the same scale as currentTimeMillis()/1000; 0 means no end time, and
     * startCountDown then does nothing.
     */
    private long countDownTime;

    public OneKeyLoginDialogOffersAndSpecialsView(Context context) {
        this(context,null);
    }

    public OneKeyLoginDialogOffersAndSpecialsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OneKeyLoginDialogOffersAndSpecialsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        inflate(getContext(), R.layout.view_one_key_login_dialog_offers_and_specials,this);
        ButterKnife.bind(this);
    }

    public void setData(OneKeyLoginDialogData data){
        // A null data leaves every view as it was.
        if (null == data){
            return;
        }
        // A null or empty title falls back to the default heading literal.
        tvTitle.setText(TextUtils.isEmpty(data.offersTitle)?"限时领优惠":data.offersTitle);
        tvProjectName.setText(TextUtils.isEmpty(data.projectName)?"":data.projectName);
        type = data.offerType;
        // An offerType other than 1 or 2 leaves visibility, content and countDownTime unchanged.
        switch (data.offerType) {
            case 1:
                tvSpecialTxt.setVisibility(VISIBLE);
                ilCountDown.setVisibility(VISIBLE);
                tvOffersContent.setText(TextUtils.isEmpty(data.specialText)?"":data.specialText);
                tvOffersContent.setMaxLines(1);
                tvOffersContent.setEllipsize(TextUtils.TruncateAt.END);
                // Only stored here; the timer runs once the view is attached or startCountDown is
                // called.
                countDownTime = data.countDownTime;
                break;
            case 2:
                tvSpecialTxt.setVisibility(GONE);
                ilCountDown.setVisibility(GONE);
                tvOffersContent.setText(data.offersContent);
                tvOffersContent.setMaxLines(2);
                tvOffersContent.setEllipsize(TextUtils.TruncateAt.END);
                break;
        }
    }

    /**
     * Converts the stored end time into milliseconds remaining, corrected by the server time
     * offset. Example: an end of 1000100 s, a local clock of 1000000000 ms and a diff of 20000 ms
     * give 1000100 - 1000000 - 20 = 80 s, so start receives 80000 ms.
     */
    public void setCountDownView(long countDownTime) {
        this.countDownTime = countDownTime;
        ilCountDown.reset();
        // The offset is treated as milliseconds: it is divided by 1000 below so that it can be
        // subtracted in seconds.
        int diffTime = (int) ServerTimeUtils.getTimeDiff();
        final long countDown = countDownTime - (System.currentTimeMillis() / 1000) - (diffTime / 1000);
        ilCountDown.start(countDown * 1000, ()-> onCountDownFinish());
    }
    public interface CountDownFinishListener {
        void onFinish();
    }
    /**
     * Set through setCountDownFinish; cleared on detach.
     */
    private CountDownFinishListener countDownFinishListener;
    /**
     * Runs when the countdown view finishes; it does nothing when no listener is set, for example
     * after a detach.
     */
    private void onCountDownFinish() {
        if (countDownFinishListener != null) {
            countDownFinishListener.onFinish();
        }
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        if (ilCountDown != null) {
            ilCountDown.stop();
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Needs both a bound countdown view and a nonzero end time; otherwise nothing starts.
        if (ilCountDown != null && 0L != countDownTime) {
            setCountDownView(countDownTime);
        }
    }
    public void setCountDownFinish(CountDownFinishListener countDownFinishListener) {
        this.countDownFinishListener = countDownFinishListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
        // Dropped so the view holds no listener after it leaves the window.
        countDownFinishListener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only type 1 shows a countdown, so type 2 cards never start the timer when they are
        // attached.
        if (type == 1){
            startCountDown();
        }
    }
}
