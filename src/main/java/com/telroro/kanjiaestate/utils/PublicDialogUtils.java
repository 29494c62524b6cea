/*
 * Builds and shows centered SimpleDialog popups for a do-not-disturb prompt, a two-step phone
 * login and a submission notice, each dimmed to 0.6 and sized as a fraction of screen width. The
 * login path runs from the phone dialog to the verification-code dialog to the login request. The
 * phone dialog validates the number, dismisses itself and opens the code dialog. The code dialog
 * sends a captcha when bound and again on request, then validates the code and calls login. A
 * completed login stores the phone and user, dismisses the code dialog and notifies the single
 * static listener set through setOnLoginSuccessListener; validation failures only toast and leave
 * the dialog open.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

import java.util.Map;

/**
 * 登录对话框
 */
public class PublicDialogUtils {
    /**
     * Callback for the yes branch of the disturb dialog; it fires from the completed response of
     * the disturb request, not from the tap itself, so it is not called when that request fails.
     */
    public interface onDisturbYesListener {
        void disturbYesListener();
    }

    /**
     * map may be null, in which case no statistics event is sent; otherwise the caller's own map
     * is written into, so its fromModule and choose_result entries are replaced by the tap.
     * listener may also be null.
     */
    public static void createDisturbDialog(Context context, FragmentManager fragmentManager, Map map,
                                           onDisturbYesListener listener) {
        SimpleDialog showDisturb = new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_donot_disturb)
                .setGravity(Gravity.CENTER)
                .setTag("donot_disturb")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.7f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_no, R.id.btn_yes).setOnViewClickListener((holder, view, dialog) -> {
                    // Both buttons dismiss the dialog first. The no button records choose_result 2
                    // and the yes button records choose_result 1, both under the same event name,
                    // so only that value tells the two choices apart.
                    switch (view.getId()) {
                        case R.id.btn_no:
                            dialog.dismiss();
                            if (map != null) {
                                map.put("fromModule", "m_close_no_distrub_windows");
                                map.put("choose_result", 2);
                                Statistics.onEvent("e_click_close_no_distrub", map);
                            }
                            break;
                        case R.id.btn_yes:
                            dialog.dismiss();
                            // 调用免打扰接口
                            new UserModel().doDisturb(2, 2, "", "", new ICallback<ResponseBean<DoDisturbRes>>() {
                                @Override
                                public void onCompleted(ResponseBean<DoDisturbRes> bean) {
                                    // The stored no-disturb value and the listener call happen
                                    // only once the server answers with a completed response;
                                    // onFailed has no body, so a failed request leaves local state
                                    // as it was and the listener uncalled.
                                    LoginManager.saveNoDisturb(2);
                                    if (listener != null) {
                                        listener.disturbYesListener();
                                    }
                                }

                                @Override
                                public void onFailed(String errMsg) {
                                }
                            });
                            // These statistics are sent right after the request is started, before
                            // its answer arrives, so the yes event is logged whatever the
                            // request's outcome.
                            if (map != null) {
                                map.put("fromModule", "m_close_no_distrub_windows");
                                map.put("choose_result", 1);
                                Statistics.onEvent("e_click_close_no_distrub", map);
                            }
                            break;
                        default:
                            break;
                    }
                })
                .create();
        showDisturb.show();
    }

    /**
     * title is reused on the follow-up verification dialog, while content only fills this one.
     */
    public static void createLoginPhoneDialog(Context context, FragmentManager fragmentManager, String title, String content) {
        SimpleDialog showPhone = new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_login_phone_number)
                .setGravity(Gravity.CENTER)
                .setTag("entry_phone_num")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_title, title);
                        viewHolder.setText(R.id.tv_content, content);
                        viewHolder.setVisible(R.id.tv_tip_txt, true);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm).setOnViewClickListener((holder, view, dialog) -> {
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        case R.id.bt_confirm:
                            // The keyboard is hidden first and the text is read 300 ms later
                            // through postDelayed on the field, so reading, checking and any toast
                            // come after the hide request.
                            EditText mPhoneView = (EditText) holder.getView(R.id.et_phone);
                            KeyboardUtils.hideSoftInput(mPhoneView);
                            mPhoneView.postDelayed(() -> {
                                        String phone = mPhoneView.getText().toString().trim();
                                        // Only a valid number closes this dialog. It is dismissed
                                        // before the code dialog is built on the same
                                        // FragmentManager, and the trimmed number is what the code
                                        // dialog shows and sends to.
                                        if (checkPhone(phone)) {
                                            dialog.dismiss();
                                            createVerificationCodeDialog(context, fragmentManager, title, phone);
                                        }
                                    }
                                    , 300);
                            break;
                        default:
                            break;
                    }
                })
                .create();
        showPhone.show();
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty, shorter
     * than 11 characters, then EditUtils.isPhoneNO. A trimmed 10-character string fails at the
     * length check and never reaches isPhoneNO; 11 or more characters go on to that check.
     */
    private static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.abtest_input_phone_no);
            return false;
        }
        if (phone.length() < 11) {
            ToastUtils.showShort(R.string.phone_number_not_complete);
            return false;
        }
        if (!EditUtils.isPhoneNO(phone)) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    /**
     * Opening this dialog sends a captcha right away because bindView calls getVerifiCode; tapping
     * tv_code_bt sends another to the same phoneNum. The code is read from the et_phone id in this
     * layout as well.
     */
    public static void createVerificationCodeDialog(Context context, FragmentManager fragmentManager, String title, String phoneNum) {
        SimpleDialog verificationCode = new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_login_verification_code)
                .setGravity(Gravity.CENTER)
                .setTag("verification_code")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_title, title);
                        viewHolder.setText(R.id.tv_content, "已向" + phoneNum + "发送了验证码");
                        // The bind-time holder is passed so getVerifiCode can reach tv_code_bt,
                        // the view TimeCount is given.
                        getVerifiCode(context, phoneNum, viewHolder);
                        viewHolder.setVisible(R.id.tv_tip_txt, true);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.tv_code_bt, R.id.bt_confirm).setOnViewClickListener((holder, view, dialog) -> {
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        case R.id.tv_code_bt:
                            getVerifiCode(context, phoneNum, holder);
                            break;
                        case R.id.bt_confirm:
                            // The tapped button itself goes to handleDoubleClick with 2000 ms
                            // before anything else, since findViewById on a view whose id matches
                            // returns that same view.
                            CommonUtils.handleDoubleClick(view.findViewById(R.id.bt_confirm), 2000L);
                            EditText mCodeView = (EditText) holder.getView(R.id.et_phone);
                            KeyboardUtils.hideSoftInput(mCodeView);
                            mCodeView.postDelayed(() -> {
                                        String code = mCodeView.getText().toString().trim();
                                        // Unlike the phone step, this dialog stays open here;
                                        // login dismisses it only when its request completes.
                                        if (checkCode(code)) {
                                            login(context, phoneNum, code, dialog);
                                        }
                                    }
                                    , 300);
                            break;
                        default:
                            break;
                    }
                })
                .create();
        verificationCode.show();
    }

    /**
     * Rejects empty input, then anything under 4 characters: "123" gets the length toast and
     * "1234" passes. No upper bound and no digit check are applied.
     */
    private static boolean checkCode(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.abtest_input_verifi_code);
            return false;
        }

        if (code.length() < 4) {
            ToastUtils.showShort(R.string.capture_length);
            return false;
        }
        return true;
    }


    /**
     * verificationCode is dismissed only on a completed response; onFailed leaves it open so the
     * user can tap confirm again.
     */
    public static void login(Context context, String phoneNum, String code, SimpleDialog verificationCode) {
        new UserModel().login(2, phoneNum, "", code, null,
                new ICallback<ResponseBean<LoginRes>>() {
                    @Override
                    public void onCompleted(ResponseBean<LoginRes> bean) {
                        // The response's code is copied onto the payload before saving, so
                        // LoginManager.saveUser receives both.
                        LoginRes res = bean.data;
                        res.code = bean.code;
                        // Saving comes before dismiss and the listener call, so a listener already
                        // finds the phone and user stored.
                        save(context, res, phoneNum);
                        verificationCode.dismiss();
                        if (mOnLoginSuccessListener != null) {
                            mOnLoginSuccessListener.loginSuccess();
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                    }
                });
    }

    /**
     * The phone goes through SPUtils.put, whose apply makes it readable at once while the disk
     * write happens later.
     */
    private static void save(Context context, LoginRes res, String phone) {
        SPUtils.put(context, SPUtils.USER_PHONE, phone);
        LoginManager.saveUser(res);
    }

    /**
     * holder must come from a layout containing tv_code_bt, as the verification dialog's does.
     */
    public static void getVerifiCode(Context context, String phoneNum, BindViewHolder holder) {
        final TextView mGetCode = (TextView) holder.getView(R.id.tv_code_bt);
        // TimeCount is started with 60 before the request answers, whatever its outcome. The
        // success toast appears only on a completed response, the error on a failed one.
        new TimeCount(60L, mGetCode).start();
        new UserModel().sendCaptcha(phoneNum, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> bean) {
                XToast.showShort(context, R.string.code_send_success);
            }

            @Override
            public void onFailed(String errMsg) {
                // A null or empty errMsg falls back to a fixed failure message.
                XToast.showShort(context, TextUtils.isEmpty(errMsg) ? "短信验证码发送失败" : errMsg);
            }
        });

    }

    // 登录成功
    public interface onLoginSuccessListener {
        void loginSuccess();
    }

    /**
     * A single static slot shared by every login dialog; each set replaces the earlier listener,
     * and a null value simply skips the notification in login.
     */
    public static onLoginSuccessListener mOnLoginSuccessListener;

    public static void setOnLoginSuccessListener(onLoginSuccessListener mOnLoginSuccessListener) {
        PublicDialogUtils.mOnLoginSuccessListener = mOnLoginSuccessListener;
    }

    /**
     * 提交成功以后的对话框提示
     */
    public static void createCommitSuccessDialog(Context context, FragmentManager fragmentManager, String title, String content) {
        SimpleDialog showSuccess = new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_commit_success)
                .setGravity(Gravity.CENTER)
                .setTag("entry_commit_success")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_title, title);
                        viewHolder.setText(R.id.tv_content, content);
                        // cl_survey_bg is hidden when the layout has it; the null check lets this
                        // binder run whether or not the view is found.
                        ConstraintLayout cl_layout = (ConstraintLayout) viewHolder.getView(R.id.cl_survey_bg);
                        if (cl_layout != null) {
                            cl_layout.setVisibility(View.GONE);
                        }
                        viewHolder.setVisible(R.id.tv_tip_txt, true);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm).setOnViewClickListener((holder, view, dialog) -> {
                    // Close and confirm both just dismiss, and no callback reports which one was
                    // tapped.
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        case R.id.bt_confirm:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();
        showSuccess.show();
    }
}
