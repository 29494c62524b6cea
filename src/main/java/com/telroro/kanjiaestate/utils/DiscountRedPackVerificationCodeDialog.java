/*
 * A dialog that logs a user in with a phone number and an SMS code. bindView inflates the layout,
 * fills the title, content and button text from the optional ABTestResBean, and wires the clicks
 * and a text watcher. Tapping the get-code button starts a countdown, sends the code and hands the
 * input field to VerifyCodeHelper. The watcher enables the OK button only for a 4-character code
 * and stores that code. OK logs in with the stored phone and code. Success saves the user,
 * dismisses the dialog, releases AutoVerifyCode and notifies the success listener. The countdown
 * is cancelled when the dialog leaves the window.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.ABTestResBean;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.sms.AutoVerifyCode;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * All four listeners are optional; each callback site checks for null before calling.
 */
public class DiscountRedPackVerificationCodeDialog extends BaseDialog implements View.OnClickListener {

    TextView mTitle;//标题
    TextView mContent;//title内容
    EditText mVerifiCodeEdit;//输入验证码
    TextView mVerifiCode;//获取验证码
    Button mClear;//取消按钮
    Button mOk;//确定按钮--前往
    private Context mContext;

    private ABTestResBean mResBean;
    /**
     * Set only by the three-argument constructor; with the one-argument constructor it stays null
     * for both the send and the login calls.
     */
    private String mPhoneNO ;
    private DiscountRedPackVerificationCodeDialog.CodeSuccessListener mLoginListener;
    private DiscountRedPackVerificationCodeDialog.CodeFailListener mCodeLoginFailListener;
    private OnCodeListener mCodeListener;
    private OnCodeCloseListener mCodeCloseListener;

    /**
     * Written only by the text watcher when the trimmed input is exactly 4 characters, and read by
     * login(). It keeps its last value when the input later changes to another length, but the OK
     * button is disabled then.
     */
    private String mVerifiCodeContent;

    public DiscountRedPackVerificationCodeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public DiscountRedPackVerificationCodeDialog(Context context, ABTestResBean resBean, String phoneNO) {
        super(context);
        this.mContext = context;
        mResBean = resBean;
        mPhoneNO = phoneNO;
    }

    public void setLoginListener(DiscountRedPackVerificationCodeDialog.CodeSuccessListener loginListener) {
        mLoginListener = loginListener;
    }

    @Override
    public View bindView() {
        // Inflated with a null root, so the layout root's own layout params are not applied here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_verifi_code_for_discount, null);
        mClear = (Button) view.findViewById(R.id.btn_icon_clear);//右上角cancle按钮
        mTitle = (TextView) view.findViewById(R.id.tv_title);
        mContent = (TextView) view.findViewById(R.id.tv_content);
        mVerifiCodeEdit = (EditText) view.findViewById(R.id.et_verifi_code);
        mVerifiCode = (TextView) view.findViewById(R.id.btn_get_verifi_code);// 获取验证码
        mOk = (Button) view.findViewById(R.id.btn_ok);// 前往 按钮

        // Both calls dereference the fields found above, so they must stay after every
        // findViewById.
        initData();
        initListener();
        return view;
    }

    private void initData() {

        // The layout's own button text stays unless the bean is present and its buttonText is
        // non-empty.
        if (mResBean != null && !TextUtils.isEmpty(mResBean.buttonText)) {
            mOk.setText(mResBean.buttonText);
        }

        // Without a bean, the title and content keep whatever the layout defines.
        if (mResBean != null) {
            mTitle.setText(mResBean.titleResId);
            mContent.setText(mResBean.contentResId);
        }
    }

    private void initListener() {
        mClear.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mVerifiCode.setOnClickListener(this);

        mVerifiCodeEdit.addTextChangedListener(new VerifTextWatcher(mOk));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                login();//前往按钮,手机号登录
                break;
            case R.id.btn_icon_clear://右上角叉
                dismiss();
                // Closing with the top-right button releases AutoVerifyCode as the login success
                // path does; other ways of dismissing the dialog do not run this.
                AutoVerifyCode.getInstance().release();
                if (mCodeCloseListener != null){
                    mCodeCloseListener.onCodeClose();
                }
                break;
            case R.id.btn_get_verifi_code://获取验证码
                // This is the same view as mContent; its text is replaced with a sent-to message
                // that includes the phone number.
                TextView tvPhoneNo = findViewById(R.id.tv_content);
                tvPhoneNo.setText("已经向"+mPhoneNO+"发送了验证码");
                getVerifiCode();
                // Only the tap path hands the edit field to VerifyCodeHelper and fires onCode;
                // executeSendCode does neither.
                VerifyCodeHelper.getInstance().fillVerifyCode(mVerifiCodeEdit);
                if (mCodeListener != null){
                    mCodeListener.onCode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets a caller trigger a send without a tap. It looks views up through findViewById, so it
     * needs the dialog's view to be bound first.
     */
    public void executeSendCode(){
        TextView tvPhoneNo = findViewById(R.id.tv_content);
        tvPhoneNo.setText("已经向"+mPhoneNO+"发送了验证码");
        getVerifiCode();
    }

    /**
     * Holds the most recent countdown only; each send replaces it, and onDetachedFromWindow
     * cancels the one held here.
     */
    private TimeCount time;
    /**
     * 获取验证码
     */
    private void getVerifiCode() {
        TextView tvVerifiCode = (TextView) findViewById(R.id.btn_get_verifi_code);
        // The countdown is given 60 and the get-code button.
        time = new TimeCount(60, tvVerifiCode);
        time.start();
        UserModel model = new UserModel();

        // The countdown runs whatever the send result is. A failed send shows a message besides
        // the countdown.
        model.sendCaptcha(mPhoneNO, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> result) {
                XToast.makeText(mContext, "短信验证码已发送成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String err) {
                XToast.makeText(mContext, TextUtils.isEmpty(err) ? "短信验证码发送失败" : err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 验证码登录（手机号与验证码）
     */
    private void login() {
        UserModel model = new UserModel();

        // The 2, the empty string and the null are passed as they stand; the code sent is whatever
        // the watcher last stored.
        model.login(2, mPhoneNO, "", mVerifiCodeContent, null, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> result) {
                LoginRes res = result.data;
                // Copies the response code into the data object so the saved user carries it.
                res.code = result.code;
                save(res, mPhoneNO);
                //登录成功关闭页面
                dismiss();
                AutoVerifyCode.getInstance().release();

                if (mLoginListener != null) {
                    mLoginListener.onLoginSuccess(res);
                }
            }

            @Override
            public void onFailed(String err) {
                // Every failure shows the same wrong-code message; the dialog stays open so the
                // user can enter another code.
                XToast.makeText(mContext, "验证码错误", Toast.LENGTH_SHORT).show();
                if (mCodeLoginFailListener != null) {
                    mCodeLoginFailListener.onLoginFail();
                }
            }
        });
    }

    /**
     * 保存用户信息
     *
     */
    public void save(LoginRes res, String phone) {
        // The phone number is stored in shared preferences before the login data is handed to
        // LoginManager.
        SPUtils.put(mContext, SPUtils.USER_PHONE, phone);
        LoginManager.saveUser(res);
    }

    public void setOnCodeLoginFailListener(CodeFailListener loginFailListener) {
        mCodeLoginFailListener = loginFailListener;
    }

    public void setOnCodeListener(OnCodeListener codeListener) {
        mCodeListener = codeListener;
    }

    public void setOnCodeCloseListener(OnCodeCloseListener codeCloseListener) {
        mCodeCloseListener = codeCloseListener;
    }

    /**
     * Fired after a send that comes from the get-code button tap.
     */
    public interface OnCodeListener{
        void onCode();
    }

    public interface CodeSuccessListener {
        void onLoginSuccess(LoginRes res);
    }

    public interface CodeFailListener {
        void onLoginFail();
    }

    /**
     * Fired only from the top-right close button, not when a successful login dismisses the
     * dialog.
     */
    public interface OnCodeCloseListener{
        void onCodeClose();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // time is null if no code was ever requested, so the check avoids a crash on detach.
        if (time != null) {
            time.cancel();
        }
    }

    private class VerifTextWatcher implements TextWatcher {
        Button mPositiveButton;

        public VerifTextWatcher(Button positiveButton) {
            mPositiveButton = positiveButton;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace is trimmed before the length check: " 1234 " stores "1234" and enables
            // OK, while "123" disables it.
            if (s.toString().trim().length() == 4) {// 验证码输入个数
                mVerifiCodeContent = s.toString().trim();
                mPositiveButton.setEnabled(true);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_enable_for_discount);
            } else {
                mPositiveButton.setEnabled(false);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_disable_for_discount);
            }
        }

    }

}
