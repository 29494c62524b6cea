/*
 * Dialog content for a price special or an offer, with a phone section. setData fills the title
 * and project name, then branches on dialogData.type. Type 1 shows one-line content and starts a
 * countdown to endTime. Type 2 shows two-line content and hides the countdown. Other types leave
 * those views untouched. For the phone section, a logged-in user sees their mobile as text, and
 * anyone else gets an editable field prefilled from dialogData.phone. countDownEndTime keeps the
 * end time so restartCountDown can start the countdown again. Detaching drops the finish listener
 * and stops the countdown.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.CountDownB0View;
import com.telroro.kanjiaestate.housedetail.view.view.BannerCountDownView;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.utils.ServerTimeUtils;

/**
 * @des 优惠弹窗和特价弹窗
 */

public class DialogOffersAndSpecialsView extends FrameLayout {

    public DialogOffersAndSpecialsView(Context context) {
        this(context, null);
    }

    public DialogOffersAndSpecialsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so every creation path inflates and binds exactly once.
     */
    public DialogOffersAndSpecialsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflate comes before bind so the @BindView fields used by setData are filled.
        inflate(getContext(), R.layout.view_dialog_offers_and_specials, this);
        ButterKnife.bind(this);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_content_bg)
    View vContentBg;
    @BindView(R.id.tv_offers_content)
    TextView tvOffersContent;
    @BindView(R.id.tv_special_txt)
    TextView tvSpecialTxt;
    @BindView(R.id.tv_specials_count_down)
    CountDownB0View ilCountDown;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    @BindView(R.id.tv_code_bt)
    TextView tvCodeBt;
    @BindView(R.id.sv_bg)
    View svBg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_phone_edit)
    ImageView ivPhoneEdit;
    @BindView(R.id.cl_phone_bg)
    ConstraintLayout clPhoneBg;
    @BindView(R.id.bt_confirm)
    TextView tvBt;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * End time in seconds, since setCountDownView subtracts current seconds from it. 0 means no
     * countdown, and restartCountDown then does nothing.
     */
    private long countDownEndTime;//结束倒计时

    public void setData(OneKeyLoginDialogData dialogData ) {
        tvTitle.setText(dialogData.title);
        tvProjectName.setText(dialogData.projectName);
        switch (dialogData.type) {
            case 1:
                tvSpecialTxt.setVisibility(VISIBLE);
                ilCountDown.setVisibility(VISIBLE);
                tvOffersContent.setText(dialogData.specialContent);
                tvOffersContent.setMaxLines(1);
                tvOffersContent.setEllipsize(TextUtils.TruncateAt.END);
                //特价开始倒计时
                countDownEndTime = dialogData.endTime;
                // With an endTime of 0 this starts no countdown.
                restartCountDown();
                break;
            case 2:
                tvSpecialTxt.setVisibility(GONE);
                ilCountDown.setVisibility(GONE);
                tvOffersContent.setText(dialogData.offersContent);
                tvOffersContent.setMaxLines(2);
                tvOffersContent.setEllipsize(TextUtils.TruncateAt.END);
                break;
        }
        if (dialogData.isLogin) {//已登录
            setPhoneVisibility(View.VISIBLE, View.GONE);
            ivPhoneClear.setVisibility(GONE);
            // Shows the mobile from LoginState's user info, not dialogData.phone.
            tvPhone.setText(LoginState.getUserInfo().mobile);
        } else {//未登录
            setPhoneVisibility(View.GONE, View.VISIBLE);
            // An empty phone hides the clear icon and leaves etPhone's current text unchanged.
            if(TextUtils.isEmpty(dialogData.phone)){
                ivPhoneClear.setVisibility(GONE);
            }else {
                etPhone.setText(dialogData.phone);
                ivPhoneClear.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 设置倒计时
     */
    public void setCountDownView(long endTime) {
        countDownEndTime = endTime;
        // Resets before each start, so a restart does not run on top of the previous countdown.
        ilCountDown.reset();
        // The difference is cast to int and treated as milliseconds, since it is divided by 1000
        // below.
        int diffTime = (int) ServerTimeUtils.getTimeDiff();
        // 倒计时秒数 = 结束时间戳 - 本地时间 - 时间差
        long finishMillis = countDownEndTime - (System.currentTimeMillis() / 1000) - (diffTime / 1000);
        // The callback reads countDownListener when it fires, so a listener set or cleared after
        // start still takes effect.
        ilCountDown.start(finishMillis * 1000, new CountDownB0View.OnCountDownFinishListener() {
            @Override
            public void onFinish() {
                if (null != countDownListener) {
                    countDownListener.onFinish();
                }
            }
        });
    }

    public void stopCountDown() {
        if (ilCountDown != null) {
            ilCountDown.stop();
        }
    }

    public void restartCountDown() {
        // Skips when the view is unbound or no end time was ever stored.
        if (ilCountDown != null && 0 != countDownEndTime) {
            setCountDownView(countDownEndTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared before stopping, so a finish callback arriving afterwards calls nothing.
        countDownListener = null;
        stopCountDown();
    }

    private BannerCountDownView.OnBannerCountDownFinishListener countDownListener;

    /**
     * Stores the finish listener; it can be set before or after setData because the countdown
     * reads it only on finish.
     */
    public void setCounyDownFinish(BannerCountDownView.OnBannerCountDownFinishListener listener) {
        countDownListener = listener;
    }

    /**
     * 设置手机相关View显隐状态
     *
     * @param phoneVisibility 显示手机号及编辑按钮
     * @param editVisibility  显示输入框、获取验证码
     */
    private void setPhoneVisibility(int phoneVisibility, int editVisibility) {
        // The phone group (background, number, edit icon) and the edit group (input, code button)
        // take opposite visibilities in both callers.
        svBg.setVisibility(phoneVisibility);
        tvPhone.setVisibility(phoneVisibility);
        ivPhoneEdit.setVisibility(phoneVisibility);
        etPhone.setVisibility(editVisibility);
        tvCodeBt.setVisibility(editVisibility);
    }

}
