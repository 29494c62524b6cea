package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.home.contract.BindPhoneContract;
import com.telroro.kanjiaestate.home.di.component.DaggerBindPhoneComponent;
import com.telroro.kanjiaestate.home.di.module.BindPhoneModule;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.presenter.BindPhonePresenter;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * The login page: phone number, SMS code, log in. On success the user is stored, the listener
 * LoginManager.checkLogin kept is called with its request code, and the page closes.
 */
public class LoginFragment extends AppBasicFragment<BindPhonePresenter> implements BindPhoneContract.View, View.OnClickListener {
    /** Seconds before another code may be asked for. */
    private static final int CODE_INTERVAL = 60;

    private EditText mPhone;
    private EditText mCode;
    private TextView mSendCode;
    private Button mLogin;
    private CountDownTimer mTimer;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBindPhoneComponent
                .builder()
                .appComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        mPhone = view.findViewById(R.id.et_login_phone);
        mCode = view.findViewById(R.id.et_login_code);
        mSendCode = view.findViewById(R.id.tv_login_send_code);
        mLogin = view.findViewById(R.id.bt_login);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSendCode.setOnClickListener(this);
        mLogin.setOnClickListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onClick(View v) {
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage(getString(R.string.home_login_phone_empty));
            return;
        }
        if (v.getId() == R.id.tv_login_send_code) {
            mPresenter.sendCode(phone);
        } else if (v.getId() == R.id.bt_login) {
            String code = mCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMessage(getString(R.string.home_login_code_empty));
                return;
            }
            mPresenter.login(phone, code);
        }
    }

    @Override
    public void sendCodeSuccess() {
        mSendCode.setEnabled(false);
        mTimer = new CountDownTimer(CODE_INTERVAL * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSendCode.setText(getString(R.string.home_login_code_wait, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mSendCode.setEnabled(true);
                mSendCode.setText(R.string.home_login_send_code);
            }
        }.start();
    }

    @Override
    public void loginSuccess(LoginEntity entity) {
        LoginManager.saveUserInfo(entity);
        OnLoginListener listener = LoginManager.abtainListener();
        if (listener != null) {
            listener.onLoginComplete(LoginManager.getRequestCode());
            LoginManager.removeCallback();
        }
        if (getActivity() != null) {
            getActivity().setResult(android.app.Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }
}
