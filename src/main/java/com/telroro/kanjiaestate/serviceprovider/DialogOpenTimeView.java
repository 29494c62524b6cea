/*
 * Dialog content announcing an opening time. setData fills the project name, fills the time only
 * when present, and fixes the confirm label to "点击订阅". Its phone section follows the same
 * logged-in or editable split as the offers dialog. The view keeps no state beyond its bound
 * children.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;

/**
 * @des 开盘弹窗
 */
public class DialogOpenTimeView extends FrameLayout {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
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
    Button btConfirm;
    @BindView(R.id.tv_tip_txt)
    TextView tvTipTxt;

    public DialogOpenTimeView(Context context) {
        this(context, null);
    }

    public DialogOpenTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so inflation and binding happen once per instance.
     */
    public DialogOpenTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_dialog_open_time, this);
        ButterKnife.bind(this);
    }


    public void setData(OneKeyLoginDialogData dialogData) {
        tvProjectName.setText(dialogData.projectName);
        // An empty openTime leaves tvTime showing whatever it held before, from the layout or an
        // earlier call.
        if (!TextUtils.isEmpty(dialogData.openTime)) {
            tvTime.setText(dialogData.openTime);
        }
        // Set in code on every call, which overrides any label in the layout.
        btConfirm.setText("点击订阅");
        if (dialogData.isLogin) {//已登录
            setPhoneVisibility(View.VISIBLE, View.GONE);
            ivPhoneClear.setVisibility(GONE);
            // Takes the mobile from LoginState's user info, not from dialogData.phone.
            tvPhone.setText(LoginState.getUserInfo().mobile);
        } else {//未登录
            setPhoneVisibility(View.GONE, View.VISIBLE);
            // A non-empty phone is copied into the field and shows the clear icon; an empty one
            // leaves etPhone's text unchanged.
            if(!TextUtils.isEmpty(dialogData.phone)){
                etPhone.setText(dialogData.phone);
                ivPhoneClear.setVisibility(VISIBLE);
            }else {
                ivPhoneClear.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置手机相关View显隐状态
     *
     * @param phoneVisibility 显示手机号及编辑按钮
     * @param editVisibility  显示输入框、获取验证码
     */
    private void setPhoneVisibility(int phoneVisibility, int editVisibility) {
        // Phone group and edit group take opposite visibilities in both branches of setData.
        svBg.setVisibility(phoneVisibility);
        tvPhone.setVisibility(phoneVisibility);
        ivPhoneEdit.setVisibility(phoneVisibility);
        etPhone.setVisibility(editVisibility);
        tvCodeBt.setVisibility(editVisibility);
    }

}
