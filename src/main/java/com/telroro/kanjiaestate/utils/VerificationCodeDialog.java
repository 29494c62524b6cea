/*
 * Shows a dialog that asks for an SMS verification code for a phone number and logs the user in
 * with it. bindView inflates the layout, fills the title, content and button text from the
 * ABTestResBean and wires up the click and text listeners. Asking for a code starts a 60-second
 * countdown on the get-code button and sends the captcha. A text watcher enables OK only for a
 * 4-character code, and OK logs in, saves the user, dismisses the dialog and notifies the login
 * listener. Closing the dialog or logging in releases the AutoVerifyCode singleton, and detaching
 * from the window cancels the latest countdown.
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
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.Map;

public class VerificationCodeDialog extends BaseDialog implements View.OnClickListener {

    Button mClear;
    TextView mTitle;
    TextView mContent;
    EditText mVerifiCodeEdit;
    TextView mVerifiCode;
    Button mOk;

    private String mPhoneNO;
    /**
     * Used to inflate the layout, to show toasts and to write to SPUtils.
     */
    private Context mContext;
    private ABTestResBean mResBean;
    /**
     * Holds the last code of exactly four trimmed characters seen by VerifTextWatcher. It stays
     * null until such a code is typed, and login sends it unchanged.
     */
    private String mVerifiCodeContent;
    private OnCodeListener mCodeListener;
    private TimeCount time;
    private OnABTestLoginListener mLoginListener;
    private OnABTestLoginFailListener mCodeLoginFailListener;
    private OnCodeCloseListener mCodeCloseListener;
    /**
     * Sent with the close statistics event; the op type "10047" skips that event entirely.
     */
    private String mOpType;
    /**
     * A value of 1 picks the project-details page name for the close event; any other value picks
     * the dynamic page name.
     */
    private int mFrom;
    private String mProjectId;


    public VerificationCodeDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Main constructor. The phone number set here is where codes are sent and which account logs
     * in. The one-argument constructor leaves mResBean and the phone number null, so the layout's
     * own texts stay in place.
     */
    public VerificationCodeDialog(@NonNull Context context, @NonNull ABTestResBean resBean, String phoneNo, String opType, int from, String dialogKey, String projectId) {
        this(context);
        mResBean = resBean;
        mPhoneNO = phoneNo;
        mOpType = opType;
        mFrom = from;
        mProjectId = projectId;
    }

    public void setLoginListener(OnABTestLoginListener listener) {
        this.mLoginListener = listener;
    }

    @Override
    public View bindView() {
        View verifyDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_verifi_code, null);
        mClear = (Button) verifyDialog.findViewById(R.id.btn_icon_clear);
        mTitle = (TextView) verifyDialog.findViewById(R.id.tv_title);
        mContent = (TextView) verifyDialog.findViewById(R.id.tv_content);
        mVerifiCodeEdit = (EditText) verifyDialog.findViewById(R.id.et_verifi_code);
        mVerifiCode = (TextView) verifyDialog.findViewById(R.id.btn_get_verifi_code);
        mOk = (Button) verifyDialog.findViewById(R.id.btn_ok);
        // initData and initListener run only after every view has been found, because both use
        // those views.
        initData();
        initListener();
        return verifyDialog;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (mResBean != null) {
            mTitle.setText(mResBean.titleResId);
            mContent.setText(mResBean.contentResId);
        }

        // The button label is replaced only when the bean gives non-empty text; otherwise the
        // label from the layout stays.
        if (mResBean != null && !TextUtils.isEmpty(mResBean.buttonText)) {
            mOk.setText(mResBean.buttonText);
        }

    }

    private void initListener() {
        mClear.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mVerifiCode.setOnClickListener(this);
        // Only the watcher changes whether OK is enabled, so OK's starting state comes from the
        // layout.
        mVerifiCodeEdit.addTextChangedListener(new VerifTextWatcher(mOk));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_icon_clear:
                dismiss();
                // Every op type except "10047", null included, logs the e_click_close event before
                // the close listener runs.
                if(!"10047".equals(mOpType)){
                    addABTestEventForClose();
                }
                if (mCodeCloseListener != null) {
                    mCodeCloseListener.onCodeClose();
                }
                // Runs after the close callback; the login-success path also releases this
                // singleton.
                AutoVerifyCode.getInstance().release();
                break;
            case R.id.btn_ok:
                login();
                break;
            case R.id.btn_get_verifi_code:
                ((TextView) findViewById(R.id.tv_content)).setText("已经向" + mPhoneNO + "发送了验证码");
                //获取短信验证码
                getVerifiCode();
                // Once sending has started, the code field goes to VerifyCodeHelper.fillVerifyCode
                // and then mCodeListener is told a code was requested. executeSendCode does
                // neither of these.
                VerifyCodeHelper.getInstance().fillVerifyCode(mVerifiCodeEdit);

                if (mCodeListener != null){
                    mCodeListener.onCode();
                }
                break;
        }
    }

    private void addABTestEventForClose(){
        Map<String,Object> map = new HashMap<>();
        String event;
        // mFrom of 1 gives p_project_details_project and any other value gives p_project_dynamic.
        // The same name is used for both fromPage and toPage.
        if((event = mFrom == 1? "p_project_details_project": "p_project_dynamic") != null){
            map.put("fromPage",event);
            map.put("fromModule","m_input_verification_code_window");
            map.put("fromItem","i_close");
            map.put("toPage",event);
        }
        // project_id is added only when it is non-empty, while op_type is added even when it is
        // null.
        if(!TextUtils.isEmpty(mProjectId))
            map.put("project_id",mProjectId);
        map.put("op_type",mOpType);
        Statistics.onEvent("e_click_close",map);

    }
    /**
     * 执行发送短信
     */
    public void executeSendCode(){
        ((TextView)findViewById(R.id.tv_content)).setText("已经向" + mPhoneNO + "发送了验证码");
        //获取短信验证码
        getVerifiCode();
    }

    /**
     * 获取验证码
     */
    private void getVerifiCode() {
        // Looked up from the dialog on each call. This local hides the mVerifiCode field but
        // refers to the same button id.
        TextView mVerifiCode = findViewById(R.id.btn_get_verifi_code);
        // Each call replaces time with a new countdown on the button. Only the latest one is
        // cancelled on detach. It starts before the send request, so it runs even if sending
        // fails, and onFailed shows the error.
        time = new TimeCount(60L, mVerifiCode);
        time.start();
        //验证码发送
        new UserModel().sendCaptcha(mPhoneNO, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> commonBeanResponseBean) {
                // The success toast does not read the response body.
                XToast.makeText(mContext, "短信验证码已发送成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorMsg) {
                // Uses a fixed message when the server gives no error text.
                XToast.makeText(mContext, TextUtils.isEmpty(errorMsg) ? "短信验证码发送失败" : errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 登录
     */
    private void login() {
        // Logs in with the phone number and the code stored by the watcher. The watcher enables OK
        // only when a 4-character code is present.
        new UserModel().login(2, mPhoneNO, "", mVerifiCodeContent, null, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> bean) {
                LoginRes data = bean.data;
                // Copies the response code into the LoginRes before it is saved and passed to the
                // listener.
                data.code = bean.code;
                // The user is saved before the dialog is dismissed, so the data is stored by the
                // time onLoginSuccess runs.
                save(data, mPhoneNO);
                dismiss();
                AutoVerifyCode.getInstance().release();
                if (mLoginListener != null)
                    mLoginListener.onLoginSuccess(data);
            }

            @Override
            public void onFailed(String errorMsg) {
                // Every login failure shows the same wrong-code toast and ignores errorMsg, unlike
                // a failed send.
                XToast.makeText(mContext, "验证码错误", Toast.LENGTH_SHORT).show();
                if (mCodeLoginFailListener != null)
                    mCodeLoginFailListener.onLoginFail();
            }
        });
    }

    /**
     * Writes the phone number to SPUtils under USER_PHONE, then passes the login response to
     * LoginManager.saveUser.
     */
    public void save(LoginRes resp, String phoneNo) {
        //登录成功将信息保持到用户表
        SPUtils.put(mContext, SPUtils.USER_PHONE, phoneNo);
        LoginManager.saveUser(resp);
    }

    /**
     * 登录失败监听
     */
    public void setOnCodeLoginFailListener(OnABTestLoginFailListener codeLoginFailListener) {
        this.mCodeLoginFailListener = codeLoginFailListener;
    }

    public void setOnCodeListener(OnCodeListener mCodeListener) {
        this.mCodeListener = mCodeListener;
    }

    /**
     * 关闭监听
     */
    public void setOnCodeCloseListener(OnCodeCloseListener mCodeCloseListener) {
        this.mCodeCloseListener = mCodeCloseListener;
    }

    private class VerifTextWatcher implements TextWatcher {
        Button mPositiveButton;

        public VerifTextWatcher(Button button) {
            mPositiveButton = button;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: " 1234 " trims to "1234", which has length 4, so it is stored and OK is
            // enabled. "123" or "12345" disables OK and leaves the earlier stored code unchanged.
            if (editable.toString().trim().length() == 4) {
                mVerifiCodeContent = editable.toString().trim();
                mPositiveButton.setEnabled(true);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_enable);
            } else {
                mPositiveButton.setEnabled(false);
                mPositiveButton.setBackgroundResource(R.drawable.dialog_sure_disable);
            }
        }
    }

    /**
     * Called after a successful login, once the LoginRes has been saved.
     */
    public interface OnABTestLoginListener {
        void onLoginSuccess(LoginRes loginRes);
    }

    /**
     * Called when the code login fails, after the toast.
     */
    public interface OnABTestLoginFailListener {
        void onLoginFail();
    }

    public interface OnCodeListener {
        void onCode();
    }

    public interface OnCodeCloseListener {
        void onCodeClose();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // time is null if no code was ever requested, because only getVerifiCode creates it.
        if(time != null){
            time.cancel();
        }
    }
}
