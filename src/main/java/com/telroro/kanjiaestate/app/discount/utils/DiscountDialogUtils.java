/*
 * Builds the centered, dimmed dialogs of the discount flow on a SimpleDialog builder and reports
 * their clicks as Statistics events. The login path runs from the phone dialog, which validates
 * the number with checkPhone, to the code dialog, which sends an SMS code as soon as it binds and,
 * once checkCode passes, calls login; login saves the user and hands the result to a registered
 * listener. Callers fill in dialog content and react to outcomes through static listener fields
 * set by the setters. setMapParameter must run before a commit-success dialog is shown if its
 * survey events are to carry page name, op type and order id. Every field is static, so each
 * listener kind holds a single instance for the whole process and a later setter replaces the
 * earlier one.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 回流模块的弹窗
 */

public class DiscountDialogUtils {
    /**
     * Page name that buryPoint puts into fromPage and toPage; set only by setMapParameter, and
     * skipped in the event map while it is null or empty.
     */
    private static String mPageName;
    /**
     * Op type that buryPoint reports as op_type; set only by setMapParameter and left out of the
     * map while it is null or empty.
     */
    private static String mOpType;
    /**
     * Discount response whose code decides the order_id that buryPoint reports; while it is null
     * no order_id is sent at all.
     */
    private static ResponseBean<DiscountBean> mDiscountBeanResponseBean;
    /**
     * Receives the LoginRes after a successful SMS login, called after the user is saved and the
     * code dialog is dismissed.
     */
    public static onLoginSuccessListener mOnLoginSuccessListener;
    /**
     * Receives the failure message from login; the code dialog stays open, so the user can correct
     * the code and confirm again.
     */
    public static onLoginFailListener mOnLoginFailListener;
    /**
     * Lets the caller fill in the phone dialog's views when it binds; nothing else in this class
     * sets its content.
     */
    public static onBindViewListener mOnBindViewListener;
    /**
     * Lets the caller fill in the code dialog's views; it also receives the phone number so the
     * caller can show which number the code went to.
     */
    public static OnBindCodeViewListener mOnBindCodeViewListener;
    /**
     * Run when the commit-success dialog's confirm button is pressed, before the DiscountBuilder's
     * own confirm interface.
     */
    private static onSuccessConfirmListener mOnSuccessConfirmListener;

    /**
     * Fills in the views of the secondary confirm dialog; that layout gets no other content from
     * this class.
     */
    public static onSecondaryBindViewListener mOnSecondaryBindViewListener;
    /**
     * Called from the secondary dialog's confirm button, after the dialog has already been
     * dismissed.
     */
    public static onSecondaryConfirmListener mOnSecondaryConfirmListener;
    /**
     * Called when the phone-edit icon of the secondary dialog is pressed, so the caller can start
     * a phone change.
     */
    public static onSecondaryPhoneEditListener mOnSecondaryPhoneEditListener;

    /**
     * 发起输入手机号弹窗
     *
     * @param context
     * @param manager
     * @param layout
     */
    public static void createLoginPhoneDialog(final Context context, final FragmentManager manager, int layout, final int codeLayout, final DiscountDialogBuilder builder, final DiscountBuilder stateBuilder) {
        // Only the DiscountDialogBuilder's isDismiss decides whether a tap outside closes this
        // dialog; the content comes entirely from mOnBindViewListener.
        new SimpleDialog.Builder(manager)
                .setLayoutRes(layout)
                .setGravity(Gravity.CENTER)
                .setTag("entry_phone_num")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(builder.isDismiss())
                .setOnBindViewListener(new OnBindViewListener() {
                    // Delegates to the static listener when one is set, so without one the layout
                    // keeps its default texts.
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (mOnBindViewListener != null) {
                            mOnBindViewListener.bindView(viewHolder);
                        }
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm, R.id.iv_phone_clear)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Handles the three ids registered above; any other view never reaches this
                    // switch.
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, final SimpleDialog dialog) {
                        // Close and clear act at once, while confirm defers its work until the
                        // keyboard has been hidden.
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                // The close event is recorded after the dismiss, using the page
                                // name and op type from the DiscountBuilder.
                                buryPointClickClosePhone(stateBuilder);
                                break;
                            case R.id.iv_phone_clear:
                                EditText editText = viewHolder.getView(R.id.et_phone);
                                // Clears the phone field only; the dialog stays open for a new
                                // entry.
                                editText.setText("");
                                break;
                            case R.id.bt_confirm:
                                final EditText phoneET = viewHolder.getView(R.id.et_phone);
                                // The keyboard is hidden before validation so any error toast and
                                // the next dialog are not covered by it.
                                KeyboardUtils.hideSoftInput(phoneET);
                                //隐藏键盘后延迟校验
                                phoneET.postDelayed(() -> {
                                    // Reads the text inside the delayed task, so it sees the field
                                    // as it is 300 ms after the tap.
                                    final String phone = phoneET.getText().toString().trim();
                                    // On an invalid number checkPhone has already shown its toast;
                                    // the phone dialog stays open for another try.
                                    if (!checkPhone(phone)) return;
                                    dialog.dismiss();
                                    // Only a valid number reaches the code dialog, which sends the
                                    // SMS code as soon as it binds.
                                    createVerificationCodeDialog(context, manager, phone, codeLayout, builder, stateBuilder);
                                    // Records the get-certification event only after the next
                                    // dialog has been requested, so it is never sent for an
                                    // invalid number.
                                    buryPointClickGetCertification(stateBuilder);
                                }, 300);
                                break;
                        }

                    }
                })
                .create()
                .show();

    }

    /**
     * 发起短信验证码弹窗
     *
     * @param context
     * @param manager
     * @param phone
     * @param layout
     * @param builder
     * @param stateBuilder
     */
    public static void createVerificationCodeDialog(final Context context, final FragmentManager manager, final String phone, int layout, final DiscountDialogBuilder builder, final DiscountBuilder stateBuilder) {
        // Same sizing and dimming as the phone dialog; the phone number is captured for both the
        // initial code send and any resend.
        new SimpleDialog.Builder(manager)
                .setLayoutRes(layout)
                .setGravity(Gravity.CENTER)
                .setTag("verification_code")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(builder.isDismiss())
                .setOnBindViewListener(new OnBindViewListener() {
                    // Lets the caller fill in the views first, then starts the countdown and sends
                    // the first code, so showing this dialog already triggers an SMS.
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (mOnBindCodeViewListener != null) {
                            mOnBindCodeViewListener.bindView(viewHolder, phone);
                        }
                        // Each bind starts a fresh TimeCount on the code button and a new captcha
                        // request for the captured phone.
                        getVerifiCode(context, phone, viewHolder);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.tv_code_bt, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, final SimpleDialog dialog) {
                        // Close, resend and confirm are the only registered ids; resend calls
                        // getVerifiCode again on the same view holder.
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                buryPointClickCloseVer(stateBuilder);
                                break;
                            case R.id.tv_code_bt:
                                // A resend starts another countdown and another captcha request;
                                // the state of any earlier countdown is not checked here.
                                getVerifiCode(context, phone, viewHolder);
                                buryPointGetCodeAgain(stateBuilder);
                                break;
                            case R.id.bt_confirm:
                                // CommonUtils.isFastClick drops repeated taps so one confirm does
                                // not start two logins.
                                if (CommonUtils.isFastClick()) return;
                                // The code dialog layout reuses the et_phone id for its code input
                                // field, so this EditText holds the typed code.
                                final EditText phoneET = viewHolder.getView(R.id.et_phone);
                                KeyboardUtils.hideSoftInput(phoneET);
                                //隐藏键盘后延迟校验
                                phoneET.postDelayed(() -> {
                                    final String code = phoneET.getText().toString().trim();
                                    //验证验证码
                                    if (!checkCode(code)) return;
                                    // The dialog is passed along so login can dismiss it only once
                                    // the server has accepted the code.
                                    login(context, phone, code, dialog, stateBuilder);
                                }, 300);
                                break;
                        }

                    }
                })
                .create()
                .show();
    }

    /**
     * 登录
     *
     * @param context
     * @param phone
     * @param code
     * @param dialog
     * @param stateBuilder
     */
    public static void login(final Context context, final String phone, String code, final SimpleDialog dialog, final DiscountBuilder stateBuilder) {
        // A new UserModel is created per call, so no request state is shared between logins.
        UserModel userModel = new UserModel();
        // Logs in with the login type 2, the phone and the SMS code, with an empty string and null
        // for the two remaining arguments; the callback reports either the response or a message.
        userModel.login(2, phone, "", code, null, new ICallback<ResponseBean<LoginRes>>() {

            @Override
            public void onCompleted(ResponseBean<LoginRes> bean) {
                // The response code is copied onto the LoginRes so the saved user and the success
                // listener both see it.
                LoginRes data = bean.data;
                data.code = bean.code;
                // The user is saved before the dialog closes and before the listener runs, so a
                // listener that reads the stored phone or user finds it already stored.
                save(context, data, phone);
                dialog.dismiss();
                if (mOnLoginSuccessListener != null) {
                    mOnLoginSuccessListener.loginSuccess(data);
                }
                // Recorded last, after the listener, with toModule pointing at the success window.
                buryPointClickVerSuccess(stateBuilder);
            }

            @Override
            public void onFailed(String message) {
                // The dialog is left open on failure; only the listener and the fail event react.
                if (mOnLoginFailListener != null) {
                    mOnLoginFailListener.loginFail(message);
                }
                buryPointClickVerFail(stateBuilder);
            }

        });
    }

    /**
     * CLICK	活动页面获取验证码	活动页面点击获取验证码
     * e_click_get_certification
     *
     * @param stateBuilder
     */
    public static void buryPointClickGetCertification(DiscountBuilder stateBuilder) {
        // The anonymous HashMap subclass fills the event map in its initializer; page name and op
        // type come from the DiscountBuilder at the moment of the call.
        Statistics.onEvent("e_click_get_certification", new HashMap<String, Object>() {
            {
                put("fromPage", stateBuilder.getPageName());
                put("fromModule", "m_input_phone_window");
                put("fromItem", "i_confirm_verification_code");
                put("toPage", stateBuilder.getPageName());
                put("toModule", "m_input_verification_code_window");
                put("op_type", stateBuilder.getOpType());
            }
        });
    }

    /**
     * CLICK	活动页面输入验证码弹窗	活动页面点击确认
     * e_click_confirm_verification_code
     *
     * @param stateBuilder
     */
    public static void buryPointClickVerFail(DiscountBuilder stateBuilder) {
        // Differs from buryPointClickVerSuccess only in toModule, which stays on the code window
        // because the login failed.
        Statistics.onEvent("e_click_confirm_verification_code", new HashMap<String, Object>() {
            {
                put("fromPage", stateBuilder.getPageName());
                put("fromModule", "m_input_verification_code_window");
                put("fromItem", "i_confirm");
                put("toPage", stateBuilder.getPageName());
                put("toModule", "m_input_verification_code_window");
                put("op_type", stateBuilder.getOpType());
            }
        });
    }

    /**
     * CLICK	活动页面输入验证码弹窗	活动页面点击确认
     *
     * @param stateBuilder e_click_confirm_verification_code
     */
    public static void buryPointClickVerSuccess(DiscountBuilder stateBuilder) {
        // Same event name as the fail case; toModule m_leave_phone_success_window is what tells
        // the two outcomes apart.
        Statistics.onEvent("e_click_confirm_verification_code", new HashMap<String, Object>() {
            {
                put("fromPage", stateBuilder.getPageName());
                put("fromModule", "m_input_verification_code_window");
                put("fromItem", "i_confirm");
                put("toPage", stateBuilder.getPageName());
                put("toModule", "m_leave_phone_success_window");
                put("op_type", stateBuilder.getOpType());
            }
        });
    }

    /**
     * CLICK	活动页面输入验证码弹窗	活动页面触发关闭动作
     * e_click_close
     *
     * @param stateBuilder
     */
    public static void buryPointClickCloseVer(DiscountBuilder stateBuilder) {
        // Close events carry no toModule, only the page being returned to.
        Statistics.onEvent("e_click_close", new HashMap<String, Object>() {
            {
                put("fromPage", stateBuilder.getPageName());
                put("fromModule", "m_input_verification_code_window");
                put("fromItem", "i_close");
                put("toPage", stateBuilder.getPageName());
                put("op_type", stateBuilder.getOpType());
            }
        });
    }

    /**
     * CLICK	活动页面输入手机号弹窗	活动页面触发关闭动作
     * e_click_close
     *
     * @param stateBuilder
     */
    public static void buryPointClickClosePhone(DiscountBuilder stateBuilder) {
        // Same event as buryPointClickCloseVer, told apart by fromModule m_input_phone_window.
        Statistics.onEvent("e_click_close", new HashMap<String, Object>() {
            {
                put("fromPage", stateBuilder.getPageName());
                put("fromModule", "m_input_phone_window");
                put("fromItem", "i_close");
                put("toPage", stateBuilder.getPageName());
                put("op_type", stateBuilder.getOpType());
            }
        });
    }

    /**
     * e_click_get_verification_code
     * CLICK	验证码弹窗点击再次获取验证码
     *
     * @param stateBuilder
     */
    public static void buryPointGetCodeAgain(DiscountBuilder stateBuilder) {
        // Sent on each resend tap, whatever the outcome of the resend request.
        Statistics.onEvent("e_click_get_verification_code", new HashMap<String, Object>() {
            {
                put("fromPage", stateBuilder.getPageName());
                put("fromModule", "m_input_verification_code_window");
                put("fromItem", "i_get_verification_code");
                put("toPage", stateBuilder.getPageName());
                put("op_type", stateBuilder.getOpType());
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param context
     * @param phone
     * @param viewHolder
     */
    public static void getVerifiCode(final Context context, String phone, final BindViewHolder viewHolder) {
        //倒计时获取验证码60秒
        final TextView mTvCode = viewHolder.getView(R.id.tv_code_bt);
        // The countdown is bound to the code button and started before the request, so the button
        // reacts even if sending later fails.
        TimeCount time = new TimeCount(60 * 1L, mTvCode);
        time.start();
        UserModel model = new UserModel();
        // A successful send shows a toast; a failed send shows the error.
        model.sendCaptcha(phone, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> bean) {
                // XToast shows a string resource on success, while failures show the server's
                // message text through ToastUtils.
                XToast.showShort(context, R.string.code_send_success);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 发起完成提交成功弹窗
     *
     * @param context
     * @param manager
     * @param builder
     * @param layout
     */
    public static void createCommitSuccessDialog(final Context context, final FragmentManager manager, final DiscountDialogBuilder
            builder, final DiscountBuilder discountBuilder, int layout) {
        // Tapping outside always closes this dialog; its texts and image come from the
        // DiscountDialogBuilder.
        new SimpleDialog.Builder(manager)
                .setLayoutRes(layout)
                .setGravity(Gravity.CENTER)
                .setTag("entry_commit_success")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        // A successImage of 0 means none was set, so the layout's own background
                        // is kept.
                        if (builder.getSuccessImage() != 0) {
                            viewHolder.setBackgroundRes(R.id.iv_pic, builder.getSuccessImage());
                        }
                        viewHolder.setText(R.id.tv_title, builder.getSuccessTitle());
                        viewHolder.setText(R.id.tv_content, builder.getSuccessContent());
                        viewHolder.setText(R.id.bt_confirm, builder.getSuccessButtonTxt());
                        // The tip view is optional in the layout passed in, so every use of it is
                        // null-checked.
                        TextView tvTip = viewHolder.getView(R.id.tv_tip_txt);
                        // The tip is shown when a login tip text exists; otherwise it becomes
                        // INVISIBLE, which keeps its space in the layout.
                        if (!TextUtils.isEmpty(builder.getLoginTipTxt())) {
                            if (tvTip != null) {
                                tvTip.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (tvTip != null) {
                                tvTip.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The survey block is hidden when there is no login tip text or all four
                        // stored survey strings are empty; it shows when the tip text exists and
                        // at least one string is non-empty.
                        ConstraintLayout clBg = viewHolder.getView(R.id.cl_survey_bg);
                        // For example, a tip text with only survey_title stored shows the block
                        // with that title and three empty texts.
                        if (TextUtils.isEmpty(builder.getLoginTipTxt()) || (TextUtils.isEmpty((String) SPUtils.get("survey_title", "")) &&
                                TextUtils.isEmpty((String) SPUtils.get("survey_content", "")) &&
                                TextUtils.isEmpty((String) SPUtils.get("survey_button_left", "")) &&
                                TextUtils.isEmpty((String) SPUtils.get("survey_button_right", "")))) {
                            if (clBg != null) {
                                clBg.setVisibility(View.GONE);
                            }
                        } else {
                            if (clBg != null) {
                                clBg.setVisibility(View.VISIBLE);
                                viewHolder.setText(R.id.tv_survey_title, (String) SPUtils.get("survey_title", ""));
                                viewHolder.setText(R.id.tv_survey_content, (String) SPUtils.get("survey_content", ""));
                                viewHolder.setText(R.id.tv_bt_left, (String) SPUtils.get("survey_button_left", ""));
                                viewHolder.setText(R.id.tv_bt_right, (String) SPUtils.get("survey_button_right", ""));
                            }

                            // The exposure event is sent only when the survey block is eligible,
                            // even if the layout has no cl_survey_bg view; passing an empty
                            // position leaves out fromItem and click_position.
                            buryPoint("e_module_exposure", "");
                        }

                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm, R.id.tv_bt_left, R.id.tv_bt_right)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Four ids are handled; close only dismisses and sends no event.
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, final SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.bt_confirm:
                                // Both confirm hooks are optional; the static listener runs first,
                                // then the DiscountBuilder's interface, and the dialog closes
                                // after both.
                                if (mOnSuccessConfirmListener != null) {
                                    mOnSuccessConfirmListener.successConfirmListener();
                                }
                                if (discountBuilder.getDiscountDialogConfrimInterface() != null) {
                                    discountBuilder.getDiscountDialogConfrimInterface().discountDialogConfirm();
                                }
                                dialog.dismiss();
                                break;
                            case R.id.tv_bt_left:
                                // context is cast to Activity here, so this dialog must be created
                                // from an Activity for the survey buttons to work.
                                XToast.showShorter((Activity) context, R.string.dialog_thanks_toast, 700);
                                dialog.dismiss();
                                // Position "1" marks the left survey button and "2" the right one
                                // in the click_position field.
                                buryPoint("e_click_survey_button", "1");
                                break;
                            case R.id.tv_bt_right:
                                XToast.showShorter((Activity) context, R.string.dialog_thanks_toast, 700);
                                dialog.dismiss();
                                buryPoint("e_click_survey_button", "2");
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }


    /**
     * 发起优惠券成功弹窗
     *
     * @param context
     * @param manager
     * @param builder
     */
    public static void createCouponSuccessDialog(final Context context, final FragmentManager manager, final DiscountDialogBuilder
            builder, final DiscountBuilder discountBuilder) {
        // Uses a fixed layout and cannot be closed by an outside tap, so only its buttons dismiss
        // it.
        new SimpleDialog.Builder(manager)
                .setLayoutRes(R.layout.dialog_coupon_success)
                .setGravity(Gravity.CENTER)
                .setTag("entry_coupon_success")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // The image comes from the same successImage field as the other success
                        // dialogs, while the texts come from the coupon fields.
                        if (builder.getSuccessImage() != 0) {
                            viewHolder.setBackgroundRes(R.id.iv_pic, builder.getSuccessImage());
                        }
                        viewHolder.setText(R.id.tv_title, builder.getCouponTitle());
                        viewHolder.setText(R.id.tv_content, builder.getCouponContent());
                        viewHolder.setText(R.id.bt_confirm, builder.getCouponBtTxt());
                    }
                })

                .addOnClickListener(R.id.iv_close, R.id.bt_confirm, R.id.bt_cancel)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, final SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.bt_confirm:
                                // Confirm goes through the DiscountDialogBuilder's interface, not
                                // the DiscountBuilder's as in the commit-success dialog.
                                if (builder.getDiscountDialogConfrimInterface() != null) {
                                    builder.getDiscountDialogConfrimInterface().discountDialogConfirm();
                                }
                                dialog.dismiss();
                                break;
                            case R.id.bt_cancel:
                                dialog.dismiss();
                                // Only cancel is recorded; close and confirm send no event from
                                // this dialog.
                                DiscountBuryPointUtils.buryPointDialogCouponCancel(discountBuilder);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 发起小额砍价成功弹窗
     *
     * @param context
     * @param manager
     * @param builder
     */
    public static void createDiscountSmallSuccessDialog(final Context context, final FragmentManager manager, final DiscountDialogBuilder builder) {
        // Shows title, content and image with a single close button and no other actions or
        // events.
        new SimpleDialog.Builder(manager)
                .setLayoutRes(R.layout.dialog_discount_small_success)
                .setGravity(Gravity.CENTER)
                .setTag("entry_discount_small_success")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (builder.getSuccessImage() != 0) {
                            viewHolder.setBackgroundRes(R.id.iv_pic, builder.getSuccessImage());
                        }
                        viewHolder.setText(R.id.tv_title, builder.getSuccessTitle());
                        viewHolder.setText(R.id.tv_content, builder.getSuccessContent());
                    }
                })
                .addOnClickListener(R.id.iv_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, final SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Builds the survey event map from the static page name, op type and discount response, so
     * setMapParameter must have run first for those fields to appear.
     */
    private static void buryPoint(String event, String clickPosition) {
        Map<String, Object> map = new HashMap<>();
        // Page fields are left out entirely when the name is null or empty rather than sent as
        // blanks.
        if (!TextUtils.isEmpty(mPageName)) {
            map.put("fromPage", mPageName);
            map.put("toPage", mPageName);
        }
        map.put("fromModule", "m_survey_window");
        // With clickPosition "1" the map gains fromItem i_survey_button and click_position "1";
        // with "" both keys are absent, which is how exposure events are sent.
        if (!TextUtils.isEmpty(clickPosition)) {
            map.put("fromItem", "i_survey_button");
        }
        if (!TextUtils.isEmpty(mOpType)) {
            map.put("op_type", mOpType);
        }
        if (mDiscountBeanResponseBean != null) {
            // Response code 7002 and Api.RESPONSE_CODE_LEAVE_PHONE both report order_id as "-1";
            // any other code reads the order id from the response data.
            if (mDiscountBeanResponseBean.code == 7002) {
                map.put("order_id", "-1");
            } else if (mDiscountBeanResponseBean.code == Api.RESPONSE_CODE_LEAVE_PHONE) {
                map.put("order_id", "-1");
            } else
                map.put("order_id", mDiscountBeanResponseBean.data.getOrderId());

        }
        if (!TextUtils.isEmpty(clickPosition)) {
            map.put("click_position", clickPosition);
        }
        Statistics.onEvent(event, map);
    }

    /**
     * Stores the phone under SPUtils.USER_PHONE and hands the full login result to LoginManager.
     */
    private static void save(final Context context, LoginRes data, String phone) {
        SPUtils.put(context, SPUtils.USER_PHONE, phone);
        LoginManager.saveUser(data);
    }

    /**
     * Public so other screens can reuse it; each failing check shows its own toast and returns
     * false.
     */
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.abtest_input_phone_no);
            return false;
        }

        // Length is checked before the pattern, so "1380013" (7 characters) gets the not-complete
        // toast, while anything of 11 or more characters goes to EditUtils.isPhoneNO.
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
     * Only emptiness and a minimum of four characters are checked: "123" fails, while "1234" or
     * "abcd" pass and are sent to the server as typed.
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
     * Its single registered button opens the system app details settings for this app's package,
     * then dismisses.
     */
    public static void createNotificationDialog(final Context context, final FragmentManager manager) {
        new SimpleDialog.Builder(manager)
                .setLayoutRes(R.layout.dialog_notification)
                .setGravity(Gravity.CENTER)
                .setTag("entry_commit_success")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.bt_to_notification)
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    dialog.dismiss();
                })
                .create()
                .show();
    }


    /**
     * Each setter replaces the static field, so only the most recently set listener of a kind is
     * notified.
     */
    public static void setOnLoginFailListener(onLoginFailListener mOnLoginFailListener) {
        DiscountDialogUtils.mOnLoginFailListener = mOnLoginFailListener;
    }

    /**
     * Must be called before createCommitSuccessDialog for survey events to carry page, op type and
     * order id; the values persist for later dialogs until replaced.
     */
    public static void setMapParameter(String pageName, String opType, ResponseBean<DiscountBean> responseBean) {
        DiscountDialogUtils.mPageName = pageName;
        DiscountDialogUtils.mOpType = opType;
        DiscountDialogUtils.mDiscountBeanResponseBean = responseBean;
    }

    public static void setOnLoginSuccessListener(onLoginSuccessListener mOnLoginSuccessListener) {
        DiscountDialogUtils.mOnLoginSuccessListener = mOnLoginSuccessListener;
    }

    public static void setOnBindViewListener(onBindViewListener mOnBindViewListener) {
        DiscountDialogUtils.mOnBindViewListener = mOnBindViewListener;
    }

    public static void setOnBindCodeViewListener(OnBindCodeViewListener mOnBindCodeViewListener) {
        DiscountDialogUtils.mOnBindCodeViewListener = mOnBindCodeViewListener;
    }


    public static void setmOnSuccessConfirmListener(onSuccessConfirmListener mOnSuccessConfirmListener) {
        DiscountDialogUtils.mOnSuccessConfirmListener = mOnSuccessConfirmListener;
    }

    public static void setSecondaryOnBindViewListener(onSecondaryBindViewListener mOnSecondaryBindViewListener) {
        DiscountDialogUtils.mOnSecondaryBindViewListener = mOnSecondaryBindViewListener;
    }

    public static void setmOnSecondaryConfirmListener(onSecondaryConfirmListener mOnSecondaryConfirmListener) {
        DiscountDialogUtils.mOnSecondaryConfirmListener = mOnSecondaryConfirmListener;
    }


    public static void setmOnSecondaryPhoneEditListener(onSecondaryPhoneEditListener mOnSecondaryPhoneEditListener) {
        DiscountDialogUtils.mOnSecondaryPhoneEditListener = mOnSecondaryPhoneEditListener;
    }


    /**
     * 发起二次弹窗
     *
     * @param context
     * @param manager
     * @param builder
     * @param layout
     */
    public static void createSecondaryConfirmDialog(final Context context, final FragmentManager manager,
                                                    final DiscountBuilder builder, int layout) {
        // Cannot be closed by an outside tap, and its views are filled only through
        // mOnSecondaryBindViewListener.
        new SimpleDialog.Builder(manager)
                .setLayoutRes(layout)
                .setGravity(Gravity.CENTER)
                .setTag("entry_secondary_confirm")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (mOnSecondaryBindViewListener != null) {
                            mOnSecondaryBindViewListener.bindView(viewHolder);
                        }
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm, R.id.iv_phone_edit)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, final SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                // Closing records the close event through DiscountBuryPointUtils
                                // after dismissing.
                                dialog.dismiss();
                                DiscountBuryPointUtils.buryPointSecondaryClose(builder);
                                break;
                            case R.id.bt_confirm:
                                // The dialog is dismissed before the confirm listener runs, so the
                                // listener may open another dialog without this one still showing.
                                dialog.dismiss();
                                if (mOnSecondaryConfirmListener != null) {
                                    mOnSecondaryConfirmListener.secondaryConfirm();
                                }
                                DiscountBuryPointUtils.buryPointSecondaryConfirm(builder);
                                break;
                            case R.id.iv_phone_edit:
                                // The change-login event is recorded with module m_reconfirm
                                // before the listener runs and before the dialog is dismissed.
                                DiscountBuryPointUtils.buryPointDialogChangeLogin(builder, "m_reconfirm");
                                // 更换手机号接口
                                if (mOnSecondaryPhoneEditListener != null) {
                                    mOnSecondaryPhoneEditListener.secondaryPhoneEdit();
                                }
                                dialog.dismiss();
                                break;

                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 短信验证登录成功的回调
     */
    public interface onLoginSuccessListener {
        /**
         * Receives the LoginRes with its code field already copied from the response.
         */
        void loginSuccess(LoginRes loginRes);
    }

    /**
     * 短信验证登录失败的回调
     */
    public interface onLoginFailListener {
        /**
         * Receives the failure message passed by UserModel.login.
         */
        void loginFail(String message);
    }

    /**
     * Filled in through setOnBindViewListener and called when the phone dialog binds.
     */
    public interface onBindViewListener {
        void bindView(BindViewHolder viewHolder);
    }

    public interface OnBindCodeViewListener {
        /**
         * Called before the first code is sent, with the phone number the code dialog was opened
         * for.
         */
        void bindView(BindViewHolder viewHolder, String phone);
    }


    public interface onSuccessConfirmListener {
        /**
         * Called from the commit-success confirm button ahead of the DiscountBuilder's confirm
         * interface.
         */
        void successConfirmListener();
    }

    /**
     * 二次弹窗view的回调
     */
    public interface onSecondaryBindViewListener {
        /**
         * Called each time the secondary confirm dialog binds its views.
         */
        void bindView(BindViewHolder viewHolder);
    }

    /**
     * 二次弹窗确定的回调
     */
    public interface onSecondaryConfirmListener {
        /**
         * Called after the secondary dialog has been dismissed.
         */
        void secondaryConfirm();
    }

    /**
     * 更换手机号的回调
     */
    public interface onSecondaryPhoneEditListener {
        /**
         * Called before the secondary dialog is dismissed.
         */
        void secondaryPhoneEdit();
    }

    /**
     * 勿扰模式的回调
     */
    public interface onDisturbYesListener {
        /**
         * Passed per call rather than stored, and called only after the do-not-disturb request
         * succeeds.
         */
        void disturbYesListener();
    }


    /**
     * 勿扰模式的弹窗
     */
    public static void createDisturbDialog(final Context context, final FragmentManager manager, final Map map, final onDisturbYesListener listener) {
        // Slightly narrower than the other dialogs at 70 percent of screen width; the map passed
        // in is changed in place and reused as the event map.
        new SimpleDialog.Builder(manager)
                .setLayoutRes(R.layout.dialog_donot_disturb)
                .setGravity(Gravity.CENTER)
                .setTag("donot_disturb")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.7f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_no, R.id.btn_yes)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, final SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.btn_no:
                                dialog.dismiss();
                                // A null map sends no event; otherwise fromModule and
                                // choose_result 2 are written into the caller's map before
                                // sending.
                                if (map != null) {
                                    map.put("fromModule", "m_close_no_distrub_windows");
                                    map.put("choose_result", 2);
                                    Statistics.onEvent("e_click_close_no_distrub", map);
                                }
                                break;
                            case R.id.btn_yes:
                                dialog.dismiss();
                                UserModel model = new UserModel();
                                // Sends the request with 2, 2 and two empty strings; the dialog is
                                // already dismissed and the event below is sent without waiting
                                // for the reply.
                                model.doDisturb(2, 2, "" ,"", new ICallback<ResponseBean<DoDisturbRes>>() {
                                    @Override
                                    public void onCompleted(ResponseBean<DoDisturbRes> bean) {
                                        // The local no-disturb value 2 is saved only after the
                                        // server accepts it, then the listener runs.
                                        LoginManager.saveNoDisturb(2);
                                        if (listener != null) {
                                            listener.disturbYesListener();
                                        }
                                    }

                                    // On failure nothing is saved and the listener is not called.
                                    @Override
                                    public void onFailed(String error) {

                                    }
                                });
                                // choose_result 1 marks the yes choice; it is recorded whatever
                                // the request's outcome.
                                if (map != null) {
                                    map.put("fromModule", "m_close_no_distrub_windows");
                                    map.put("choose_result", 1);
                                    Statistics.onEvent("e_click_close_no_distrub", map);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }
}
