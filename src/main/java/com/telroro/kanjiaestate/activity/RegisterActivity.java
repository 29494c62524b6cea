/*
 * Runs the registration screen: the user enters a phone number, an SMS code and a password, and
 * each action goes through an IRegisterPresenter whose results come back through the IRegisterView
 * callbacks. Requesting a code takes two steps: the click calls hasRegist, and the activity starts
 * a countdown on the code view and calls getCaptrue only when hasRegistSuccess reports the number
 * as unregistered. Registering checks the network and all three fields before calling register,
 * and on success the screen returns RESULT_OK to its caller and closes. A single TextWatcher keeps
 * the register button enabled only while all three fields are non-empty.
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
import com.telroro.kanjiaestate.activity.view.IRegisterView;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IRegisterPresenter;
import com.telroro.kanjiaestate.presenter.RegisterPresenter;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;

public class RegisterActivity extends MvpActivity<IRegisterPresenter> implements IRegisterView, TextWatcher {

    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.tv_register_get_code)
    TextView tvRegisterGetCode;
    @BindView(R.id.et_register_sms_code)
    EditText etRegisterSmsCode;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.bt_now_register)
    Button btNowRegister;
    @BindView(R.id.iv_back_regist)
    ImageView ivBackRegist;
    /**
     * Null until the first code request passes the registration check, and each later pass
     * replaces it with a new countdown.
     */
    private TimeCount mTime;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested, so cancel is skipped.
        if (mTime != null) {
            mTime.cancel();
        }
    }

    @Override
    protected IRegisterPresenter createPresenter(IBaseView mView) {
        return new RegisterPresenter(this);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_now_register;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Starts disabled because afterTextChanged runs only after a field is edited.
        btNowRegister.setEnabled(false);
        // The same watcher serves all three fields, and afterTextChanged rereads every field, so
        // it does not matter which one changed.
        etRegisterPhone.addTextChangedListener(this);
        etRegisterSmsCode.addTextChangedListener(this);
        etRegisterPassword.addTextChangedListener(this);
    }


    @Override
    public void registerSuccess(LoginRes loginRes) {
        // The caller receives only the result code.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void registerFail(String err) {
        XToast.showShort(this, err);
    }

    @Override
    public void sendCodeSuccess() {
        XToast.showShort(this, "验证码已发送");
    }

    @Override
    public void sendCodeFail(String err) {
        XToast.showShort(this, err);
    }

    @Override
    public void hasRegistSuccess(IfRegistRes ifRegistRes) {
        // An is_reg of 0 lets the code be sent, and any other value shows the "already registered"
        // toast. The countdown starts before getCaptrue, so it keeps running even if sendCodeFail
        // is called later.
        if (ifRegistRes.is_reg == 0) {
            mTime = new TimeCount(60L, tvRegisterGetCode);
            mTime.start();
            mPresenter.getCaptrue(etRegisterPhone.getText().toString().trim());
        } else {
            XToast.showShort(this, "用户已注册");
        }

    }

    @Override
    public void hasRegistFail(String err) {
        XToast.showShort(this, err);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the raw, untrimmed text, so a field that holds only spaces counts as filled;
        // isCheck trims the values before checking them.
        if (!TextUtils.isEmpty(etRegisterPhone.getText().toString()) && !TextUtils.isEmpty(etRegisterSmsCode.getText().toString()) && !TextUtils.isEmpty(etRegisterPassword.getText().toString())) {
            btNowRegister.setEnabled(true);
        } else {
            btNowRegister.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_back_regist, R.id.tv_register_get_code, R.id.bt_now_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_regist:
                finish();
                break;
            case R.id.tv_register_get_code:
                // The network check comes first, so with no connection no field error is set.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else if (checkPhone(etRegisterPhone)) {
                    mPresenter.hasRegist(etRegisterPhone.getText().toString().trim());
                }

                break;
            case R.id.bt_now_register:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    // isCheck sets an error on the first bad field and stops, so register is
                    // called only when all three values pass.
                    if (isCheck()) {
                        mPresenter.register(etRegisterPhone.getText().toString().trim(), etRegisterSmsCode.getText().toString().trim(), etRegisterPassword.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * Checks the phone, then the code, then the password, and returns at the first failure, so at
     * most one field shows an error. For example, a valid phone with code "123" and password "abc"
     * fails on the code (length 3 is not 4), and the password is never checked. The code length is
     * taken untrimmed while the password is trimmed, so "12345 " counts as 5 characters and fails
     * the minimum of 6.
     */
    private boolean isCheck() {
        if (!EditUtils.isPhoneNO(etRegisterPhone.getText().toString().trim())) {
            etRegisterPhone.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        if (etRegisterSmsCode.length() != 4) {
            etRegisterSmsCode.setError(getString(R.string.capture_length));
            return false;
        }
        if (etRegisterPassword.getText().toString().trim().length() < 6) {
            etRegisterPassword.setError(getString(R.string.pst_min_length));
            return false;
        }
        return true;
    }

    /**
     * 检验手机号
     */
    private boolean checkPhone(EditText editText) {
        // Length is checked before format, so a short number gets the "not complete" message. For
        // example, 10 digits fails here, while 11 digits that EditUtils.isPhoneNO rejects gets the
        // "not legal" message.
        if (editText.getText().toString().trim().length() < 11) {
            editText.setError(getString(R.string.phone_number_not_complete));
            return false;
        } else if (!EditUtils.isPhoneNO(editText.getText().toString().trim())) {
            editText.setError(getString(R.string.phone_number_not_legal));
            return false;
        }
        return true;
    }


}
