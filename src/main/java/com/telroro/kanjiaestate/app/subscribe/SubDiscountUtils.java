/*
 * Runs the discount-subscription flow. A logged-in user gets the subscribe request at once.
 * Otherwise either the one-key (Shanyan) auth page or the phone/code login dialog is shown, and a
 * login success leads to the same request. After a successful subscribe, either a secondary
 * confirm dialog is shown or a success dialog is shown and the sign-up (discount) request is sent.
 * That request's result is reported to Statistics. The steps are linked by listeners set through
 * static setters on DiscountDialogUtils, ShanYanUtils and this class, so each new flow replaces
 * the listeners of the previous one. Request callbacks are attached to a builder only while none
 * is present.
 */
package com.telroro.kanjiaestate.app.subscribe;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountService;
import com.telroro.kanjiaestate.app.discount.LoginInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountBuryPointUtils;
import com.telroro.kanjiaestate.app.discount.utils.DiscountDialogUtils;
import com.telroro.kanjiaestate.app.discount.utils.EditLoginUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanDialogUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanyanChangePhoneInterface;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠折扣关注
 */

public class SubDiscountUtils {

    /**
     * 初始化优惠折扣关注
     *
     * @param context
     * @param fragmentManager
     * @param builder
     * @param disBuilder
     * @param subBuilder
     */
    public static void setSubDiscount(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder builder, final DiscountBuilder disBuilder, final SubDiscountBuilder subBuilder) {
        // Already logged in, so no login UI; showSecondDialog is true only on this path.
        if (LoginManager.isLogin()) {
            subDiscountLogic(context, fragmentManager, subBuilder, builder, disBuilder, true);

        } else {
            // One-key login is tried only when all three hold: the device is not Android O (API
            // 26), the page's login A/B style is "B", and the IS_FLASH_LOGIN preference (default
            // 0) is not 2. Any other case falls back to the phone dialog.
            if (DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.O && "B".equals(ABTestHelper.getDiscountDialogLoginStyle(disBuilder.getPageName())) && 2 != (int) SPUtils.get(SPUtils.IS_FLASH_LOGIN, 0)) {

                // The auth page theme is set before openLoginAuth so the page opens with the
                // dialog-style config built from builder.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanDialogUtils.getSubDialogUiConfig(BaseApplication.getInstance(), context, builder));
                OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                    @Override
                    public void getOpenLoginAuthStatus(int code, String result) {
                        LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: code = " + code);
                        LogUtils.e("OneKeyLoginManager", "getOpenLoginAuthStatus: result = " + result);
                        // Any code other than 1000 drops to the phone/code login dialog and
                        // reports the user-login window exposure. Code 1000 reports the one-key
                        // window exposure instead.
                        if (code != 1000) {
                            showLoginLogic(context, fragmentManager, builder, disBuilder, subBuilder);

                            //上报神策埋点
                            DiscountBuryPointUtils.buryPointShanyanDialogExposure(disBuilder, "m_user_login_window");

                        } else {
                            //上报神策埋点
                            DiscountBuryPointUtils.buryPointShanyanDialogExposure(disBuilder, "m_onekey_login_window");
                        }

                        // Registered on every status callback, whatever the code, so "change
                        // phone" on the auth page leads to EditLoginUtils.
                        ShanYanDialogUtils.setChangePhoneListener(new ShanyanChangePhoneInterface() {
                            @Override
                            public void changePhone() {
                                //上报神策埋点
                                DiscountBuryPointUtils.buryPointDialogChangeLogin(disBuilder, "m_onekey_leave_phone_window");

                                EditLoginUtils.editLoginLogic(context, fragmentManager, builder, disBuilder, subBuilder);
                            }
                        });
                    }
                }, new OneKeyLoginListener() {
                    @Override
                    public void getOneKeyLoginStatus(int code, String msg) {
                        LogUtils.e("OneKeyLoginManager", "getOneKeyLoginStatus: code = " + code);
                        LogUtils.e("OneKeyLoginManager", "getOneKeyLoginStatus: result = " + msg);
                        // On 1000 the msg argument is handed to makeOneKeyLogin as its token
                        // argument. On any other code the auth activity is closed.
                        if (code == 1000) {
                            ShanYanUtils.makeOneKeyLogin(context, msg, "");

                            ShanYanUtils.setOnLoginListener(new LoginInterface() {
                                @Override
                                public void loginSuccess(LoginRes res) {
                                    // After a fresh login showSecondDialog is false, so the
                                    // subscribe success goes straight to the success dialog and
                                    // sign-up.
                                    subDiscountLogic(context, fragmentManager, subBuilder, builder, disBuilder, false);
                                }

                                @Override
                                public void loginFail(String reason) {

                                }
                            });

                        } else {
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }
                        // Posted for every one-key login result, success or not.
                        EventBus.getDefault().post(new EventBusBean("login_finish"));
                    }
                });

            } else {
                showLoginLogic(context, fragmentManager, builder, disBuilder, subBuilder);
            }
        }
    }

    /**
     * 优惠折扣订阅网络请求逻辑
     *
     * @param context
     * @param fragmentManager
     * @param subBuilder
     * @param builder
     * @param disBuilder
     */
    private static void subDiscountLogic(final Context context, final FragmentManager fragmentManager, final SubDiscountBuilder subBuilder, final DiscountDialogBuilder builder, final DiscountBuilder disBuilder, final boolean showSecondDialog) {
        // A callback already on subBuilder is kept. The one built here captures this call's
        // arguments and is installed only on first use of that builder.
        if (null == subBuilder.getSubDiscountCallback()) {
            subBuilder.setSubDiscountCallback(new ICallback<ResponseBean<CommonBean>>() {
                @Override
                public void onCompleted(ResponseBean<CommonBean> response) {
                    /*回调订阅成功监听*/
                    if (mOnSubDiscountSuccessListener != null) {
                        mOnSubDiscountSuccessListener.onSubDiscountSuccess(response);
                    }

                    // Status 2 stops after notifying the success listener: no dialog and no
                    // sign-up request.
                    if (subBuilder.getStatus() != 2) {

                        // The secondary confirm dialog needs non-empty Shanyan content, an
                        // already-logged-in user (showSecondDialog) and confirm style "B". A user
                        // who just logged in, or a page on style "A", gets the success dialog plus
                        // sign-up instead.
                        if (!TextUtils.isEmpty(builder.getShanYanContent()) && showSecondDialog && "B".equals(ABTestHelper.getDiscountDialogConfirmStyle(disBuilder.getPageName()))) {
                            int secondBaseViewLayoutId = 0;
                            // Layout stays 0 unless dialog type is 2. In that case the bind and
                            // confirm listeners are registered before the dialog is created.
                            if (builder.getDialogType() == 2) {
                                secondBaseViewLayoutId = R.layout.dialog_success_secondary_phone_number_sub;

                                /*设置次级对话框布局逻辑*/
                                setSubViewLogic(context, fragmentManager, builder, disBuilder, subBuilder);
                            }

                            /*调用DiscountDialogUtils工具类实现次级对话框*/
                            DiscountDialogUtils.createSecondaryConfirmDialog(context, fragmentManager, disBuilder, secondBaseViewLayoutId);

                        } else {
                            /*开始组装次级弹窗数据*/
                            builder.setSuccessContent(Utils.formatString(context, builder.getSuccessContentType(), LoginManager.getUserInfo().mobile));

                            /*提交优惠成功*/
                            DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, builder, disBuilder, R.layout.dialog_commit_success);

                            /*报名*/
                            discount(context, disBuilder);
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // Subscribe failure only shows the message; no dialog or stats follow.
                    ToastUtils.showShort(msg);
                }
            });
        }

        /*订阅数据网络请求*/
        SubDiscountService.loadSubDiscount(subBuilder);
    }

    /**
     * 订阅用户登录逻辑
     *
     * @param context
     * @param fragmentManager
     * @param builder
     * @param disBuilder
     * @param subBuilder
     */
    private static void showLoginLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder builder, final DiscountBuilder disBuilder, final SubDiscountBuilder subBuilder) {

        /*设置登录手机对话框页面布局的逻辑*/
        setLoginPhoneDialogView(context, fragmentManager, builder, disBuilder, subBuilder);

        /*用户登录成功回调*/
        DiscountDialogUtils.setOnLoginSuccessListener(new DiscountDialogUtils.onLoginSuccessListener() {
            // Registered after the dialog is created. A login from the phone dialog resumes
            // subscription with showSecondDialog false.
            @Override
            public void loginSuccess(LoginRes res) {
                /*登录成功后,开启订阅逻辑*/
                subDiscountLogic(context, fragmentManager, subBuilder, builder, disBuilder, false);
            }
        });
    }

    /**
     * 设置登录手机对话框页面布局的逻辑
     *
     * @param context
     * @param fragmentManager
     * @param builder
     * @param disBuilder
     * @param subBuilder
     */
    private static void setLoginPhoneDialogView(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder builder, final DiscountBuilder disBuilder, final SubDiscountBuilder subBuilder) {

        // Both layout ids stay 0 unless dialog type is 2.
        int loginPhoneViewLayoutId = 0;
        int loginVerificationCodeViewLayoutId = 0;

        /*开始设置手机输入弹框的布局*/
        if (builder.getDialogType() == 2) {
            /*设置在场备注的次级弹窗*/
            loginPhoneViewLayoutId = R.layout.dialog_login_phone_number_sub;
            loginVerificationCodeViewLayoutId = R.layout.dialog_login_verification_code;
            // Bind listeners must be in place before createLoginPhoneDialog builds the dialog that
            // uses them.
            setSubViewLogic(context, fragmentManager, builder, disBuilder, subBuilder);
        }


        /*调用DiscountDialogUtils工具类,实例化登录手机号的对话框*/
        DiscountDialogUtils.createLoginPhoneDialog(context, fragmentManager, loginPhoneViewLayoutId, loginVerificationCodeViewLayoutId, builder, disBuilder);
    }

    /**
     * 设置订阅相关对话框页面布局的逻辑(除了登录手机页面)
     *
     * @param context
     * @param fragmentManager
     * @param builder
     * @param disBuilder
     * @param subBuilder
     */
    private static void setSubViewLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder builder, final DiscountBuilder disBuilder, final SubDiscountBuilder subBuilder) {
        /*开始设置手机输入布局的布局*/
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            // Phone-entry page: shows login content, uses the tip rule for non-Shanyan layouts,
            // and attaches the clear-button watcher.
            @Override
            public void bindView(BindViewHolder holder) {
                setSubData(holder, builder, builder.getLoginContent(), false);

                /*手机输入框和清空按钮变化的监听*/
                setEditTextListener(holder);
            }
        });

        /*开始设置验证码布局文件数据*/
        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String phoneNumber) {
                // Code page text is the dialog_send_code string formatted with the phone number
                // the user entered.
                setSubData(holder, builder, Utils.formatString(context, R.string.dialog_send_code, phoneNumber), false);
            }
        });

        /*开始设置在场备注的次级弹窗数据*/
        DiscountDialogUtils.setSecondaryOnBindViewListener(new DiscountDialogUtils.onSecondaryBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                // Secondary page uses the Shanyan content and the isShanyan branch, so it shows
                // the logged-in mobile and button text.
                setSubData(holder, builder, builder.getShanYanContent(), true);
            }
        });

        /*在场备注二级弹框的业务逻辑*/
        setSecondaryDiscountLogic(context, fragmentManager, disBuilder, builder, subBuilder);
    }

    /**
     * 绑定各个对话框页面的数据
     *
     * @param holder
     * @param builder
     * @param content
     * @param isShanyan
     */
    private static void setSubData(BindViewHolder holder, DiscountDialogBuilder builder, String content, boolean isShanyan) {
        /*图标*/
        holder.setBackgroundRes(R.id.iv_title_icon, builder.getLoginImage());

        /*标题*/
        holder.setText(R.id.tv_title, builder.getLoginTitle());

        /*内容*/
        holder.setText(R.id.tv_content, content);

        // Non-Shanyan pages only toggle the tip view: visible when getLoginTipTxt is non-empty,
        // GONE otherwise. Its text is not set here.
        if (!isShanyan) {

            final TextView tv_tip_txt = holder.getView(R.id.tv_tip_txt);

            if (!TextUtils.isEmpty(builder.getLoginTipTxt())) {
                tv_tip_txt.setVisibility(View.VISIBLE);
            } else {
                tv_tip_txt.setVisibility(View.GONE);
            }

        } else {
            // Reads the stored user's mobile, so this branch assumes user info exists, which holds
            // after login.
            holder.setText(R.id.tv_phone, LoginManager.getUserInfo().mobile);
            holder.setText(R.id.bt_confirm, builder.getSecondaryBtTxt());
        }
    }

    /**
     * 在场备注二级弹框的业务逻辑
     *
     * @param context
     * @param fragmentManager
     * @param builder
     * @param disBuilder
     * @param subBuilder
     */
    private static void setSecondaryDiscountLogic(final Context context, final FragmentManager fragmentManager, final DiscountBuilder disBuilder, final DiscountDialogBuilder builder, final SubDiscountBuilder subBuilder) {
        // Confirm does what the plain success branch of subDiscountLogic does: set the success
        // text with the user's mobile, show the success dialog, then sign up.
        DiscountDialogUtils.setmOnSecondaryConfirmListener(new DiscountDialogUtils.onSecondaryConfirmListener() {
            @Override
            public void secondaryConfirm() {
                /*开始组装次级弹窗数据*/
                builder.setSuccessContent(Utils.formatString(context, builder.getSuccessContentType(), LoginManager.getUserInfo().mobile));

                /*提交优惠成功*/
                DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, builder, disBuilder, R.layout.dialog_commit_success);

                /*开始报名*/
                discount(context, disBuilder);
            }
        });
        // Editing the phone on the secondary dialog leaves this flow for EditLoginUtils with the
        // same builders.
        DiscountDialogUtils.setmOnSecondaryPhoneEditListener(new DiscountDialogUtils.onSecondaryPhoneEditListener() {
            @Override
            public void secondaryPhoneEdit() {
                EditLoginUtils.editLoginLogic(context, fragmentManager, builder, disBuilder, subBuilder);
            }
        });
    }

    /**
     * 报名逻辑
     *
     * @param context
     * @param builder
     */
    private static void discount(final Context context, final DiscountBuilder builder) {
        // As with subscription, the callback is created only if the DiscountBuilder has none.
        if (null == builder.getDiscountCallback()) {
            builder.setDiscountCallback(new ICallback<ResponseBean<DiscountBean>>() {
                @Override
                public void onCompleted(ResponseBean<DiscountBean> response) {
                    /*存储活动请求返回的数据*/
                    LoginManager.saveDiscountParameter(response);

                    /*回调报名成功监听*/
                    if (mOnDiscountSuccessListener != null) {
                        mOnDiscountSuccessListener.onDiscountSuccess();
                    }

                    /*组装数据相关埋点确认留资*/
                    SubDiscountUtils.setBuryPointLogic(response, builder);
                    // The request's parameter map goes to DiscountDialogUtils after the stats
                    // event has been built.
                    DiscountDialogUtils.setMapParameter(builder.getPageName(), builder.getOpType(), response);
                }

                @Override
                public void onFailed(String msg) {
                    // A failed request is reported as code -1, order "-1", leave_phone_state "2".
                    buryPointLeavePhoneState(-1, "-1", "2", builder);
                }
            });
        }

        /*报名数据网络请求*/
        DiscountService.loadDiscount(builder);
    }

    /**
     * 组装数据相关埋点确认留资
     *
     * @param response
     * @param builder
     */
    private static void setBuryPointLogic(ResponseBean<DiscountBean> response, DiscountBuilder builder) {
        // Maps the response to a leave_phone_state: code 7002 gives "3",
        // Api.RESPONSE_CODE_LEAVE_PHONE gives "2", any other code gives "1" with the order id from
        // response.data.
        if (response.code == 7002) {
            /*错误码按钮状态上报埋点*/
            buryPointLeavePhoneState(response.code, "-1", "3", builder);
        } else if (response.code == Api.RESPONSE_CODE_LEAVE_PHONE) {
            /*错误码按钮状态上报埋点*/
            buryPointLeavePhoneState(response.code, "-1", "2", builder);
        } else {
            /*预约成功上报埋点*/
            buryPointLeavePhoneState(response.code, response.data.getOrderId(), "1", builder);
        }
    }

    /**
     * 按钮状态上报埋点
     *
     * @param code
     * @param orderId
     * @param leavePhoneState
     * @param builder
     */
    private static void buryPointLeavePhoneState(int code, String orderId, String leavePhoneState, DiscountBuilder builder) {
        // The builder's own map is filled in place, so these keys stay in it after the event is
        // sent.
        Map<String, Object> mLeavePhoneMap = builder.getMap();
        // Nothing is reported when the builder has no map or an empty one.
        if (mLeavePhoneMap != null && mLeavePhoneMap.size() > 0) {
            mLeavePhoneMap.put("op_type", builder.getOpType());
            // A null or empty order id is sent as "-1".
            mLeavePhoneMap.put("order_id", null == orderId || TextUtils.isEmpty(orderId) ? "-1" : orderId);
            mLeavePhoneMap.put("leave_phone_state", leavePhoneState);
            mLeavePhoneMap.put("error_code", code);

            Statistics.onEvent("e_click_confirm_leave_phone", mLeavePhoneMap);
        }
    }

    /**
     * Single static slot; each setter call replaces the previous listener.
     */
    public static onSubDiscountSuccessListener mOnSubDiscountSuccessListener;

    public static void setOnSubDiscountSuccessListener(onSubDiscountSuccessListener listener) {
        mOnSubDiscountSuccessListener = listener;
    }

    public interface onSubDiscountSuccessListener {
        void onSubDiscountSuccess(ResponseBean<CommonBean> response);
    }

    /**
     * Single static slot for sign-up success, notified before stats are reported.
     */
    private static onDiscountSuccessListener mOnDiscountSuccessListener;

    public static void setOnDiscountSuccessListener(onDiscountSuccessListener listener) {
        mOnDiscountSuccessListener = listener;
    }

    public interface onDiscountSuccessListener {
        void onDiscountSuccess();
    }

    private static void setEditTextListener(BindViewHolder holder) {
        final EditText et_phone = holder.getView(R.id.et_phone);
        final ImageView ivPhoneClear = holder.getView(R.id.iv_phone_clear);

        // A new watcher is added each time the page binds.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows when any text is present. Otherwise it is INVISIBLE, so it
                // keeps its layout space.
                if (s.toString().length() > 0) {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
