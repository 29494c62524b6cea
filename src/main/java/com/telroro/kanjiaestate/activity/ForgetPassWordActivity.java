/*
 * Lets a user reset a password using a phone number, a requested code and a new password. The code
 * button validates the phone number, starts a countdown on the button and asks the presenter for a
 * code. The commit button validates all three fields and passes them to the presenter, whose
 * success callback closes the screen. One text watcher shared by the three inputs keeps the commit
 * button enabled only while no field is empty, and onDestroy cancels the countdown.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IForgetPassWordView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.ForgetPassWordPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IForgetPassWordPresenter;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * 忘记密码界面
 */
public class ForgetPassWordActivity extends MvpActivity<IForgetPassWordPresenter> implements IForgetPassWordView, TextWatcher {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone_forget_psd)
    EditText etPhoneForgetPsd;
    @BindView(R.id.tv_code_forget_pad)
    TextView tvCodeForgetPsd;
    @BindView(R.id.et_enter_code_forget_psd)
    EditText etEnterCodeForgetPsd;
    @BindView(R.id.et_enter_new_psd_forget_psd)
    EditText etEnterNewPsdForgetPsd;
    @BindView(R.id.bt_commit_forget_psd)
    Button btCommitForgetPsd;

    /**
     * Replaced on each accepted code request; only the latest countdown is cancelled in onDestroy.
     */
    private TimeCount mTime;//验证码计时

    @Override
    protected IForgetPassWordPresenter createPresenter(IBaseView view) {
        return new ForgetPassWordPresenter(this);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText("忘记密码");
        // Starts disabled because all three fields start empty; afterTextChanged controls the
        // button from here on.
        btCommitForgetPsd.setEnabled(false);
        // One watcher serves all three fields, so any edit re-checks every field.
        etPhoneForgetPsd.addTextChangedListener(this);
        etEnterCodeForgetPsd.addTextChangedListener(this);
        etEnterNewPsdForgetPsd.addTextChangedListener(this);
    }

    /**
     * 修改密码成功
     */
    @Override
    public void forgetPassWordSuccess(CommonBean data) {
        XToast.showShort(this, "修改密码成功");
        // Closes the screen once the presenter reports success; a failure keeps the user on the
        // form.
        finish();
    }

    /**
     * 修改密码失败
     */
    @Override
    public void forgetPassWordFail(String msg) {
        XToast.showShort(this, msg);

    }

    /**
     * 获取验证码成功
     */
    @Override
    public void sendCodeSuccess() {
        XToast.showShort(this, "验证码已发送");

    }

    /**
     * 获取验证码失败
     */
    @Override
    public void sendCodeFail(String msg) {
        XToast.showShort(this, msg);
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_code_forget_pad, R.id.bt_commit_forget_psd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic://返回
                finish();

                break;
            case R.id.tv_code_forget_pad://发送验证码
                // The network check runs before the phone check, so with no connection the phone
                // field shows no error.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else if (checkPhone(etPhoneForgetPsd)) {
                    //开始计时
                    mTime = new TimeCount(60L, tvCodeForgetPsd);
                    mTime.start();
                    mPresenter.getCaptrue(etPhoneForgetPsd.getText().toString().trim());
                }
                break;
            case R.id.bt_commit_forget_psd://提交
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    if (isCheck()) {
                        // All values are trimmed, so leading or trailing spaces never reach the
                        // presenter.
                        mPresenter.forgetPassWord(etPhoneForgetPsd.getText().toString().trim(), etEnterCodeForgetPsd.getText().toString().trim(), etEnterNewPsdForgetPsd.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * 根据对应的条件进行逻辑判断
     */
    private boolean isCheck() {
        //判断手机号码
        if (!EditUtils.isPhoneNO(etPhoneForgetPsd.getText().toString().trim())) {
            // Any phone that fails isPhoneNO is reported with the "not complete" message here,
            // whatever its length.
            etPhoneForgetPsd.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        //判断验证码
        if (etEnterCodeForgetPsd.length() != 4) {
            etEnterCodeForgetPsd.setError(getString(R.string.capture_length));
            return false;
        }
        //判断密码
        if (etEnterNewPsdForgetPsd.getText().toString().trim().length() < 6) {
            etEnterNewPsdForgetPsd.setError(getString(R.string.pst_min_length));
            return false;
        }
        return true;
    }

    /**
     * 检查手机号
     *
     * @return true:电话有效  false:电话无效
     */
    private boolean checkPhone(EditText editText) {
        //判断手机号码格式
        if (editText.getText().toString().trim().length() < 11) {
            editText.setError(getString(R.string.phone_number_not_complete));
            return false;
        } else if (!EditUtils.isPhoneNO(editText.getText().toString().trim())) {
            editText.setError(getString(R.string.phone_number_not_legal));
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable charSequence) {
        // Uses the untrimmed text, so a field holding only spaces counts as filled and enables the
        // button; isCheck then rejects it on commit.
        if (!TextUtils.isEmpty(etPhoneForgetPsd.getText().toString()) && !TextUtils.isEmpty(etEnterCodeForgetPsd.getText().toString()) && !TextUtils.isEmpty(etEnterNewPsdForgetPsd.getText().toString())) {
            btCommitForgetPsd.setEnabled(true);
        } else {
            btCommitForgetPsd.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTime stays null if no code was ever requested.
        if (mTime != null) {
            mTime.cancel();
        }
    }
}
