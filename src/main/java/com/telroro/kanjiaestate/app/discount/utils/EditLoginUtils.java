/*
 * Drives the discount flow on the edit page after the user logs in through a phone dialog.
 * editLoginLogic sets up the login dialog's layouts and bind listeners through
 * DiscountDialogUtils. It then registers a login-success listener that branches to a JD or DiDi
 * coupon claim, or straight to the no-disturb check. Every path goes through showDisturbDialog.
 * That method may first show a disturb dialog and continue only from its yes listener, then calls
 * discount() or, when a SubDiscountBuilder is present, subDiscountLogic(), which sends the
 * secondary conversion request before calling discount(). One static LoadingDialog is shared by
 * these steps and is replaced on each editLoginLogic call.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountService;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountBuilder;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountService;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

/***
 * 编辑页面的打折登录逻辑
 */
public class EditLoginUtils {
    /**
     * Created by editLoginLogic, shown when discount() starts and dismissed when its request
     * completes or fails; every use checks for null, so without editLoginLogic no spinner appears.
     */
    private static LoadingDialog mLoadingDialog;

    /**
     * 编辑页面登录之后的逻辑
     */
    public static void editLoginLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder, final SubDiscountBuilder subDiscountBuilder) {
        // Recreated with this context on every call, replacing the dialog left by any earlier
        // flow.
        mLoadingDialog = new LoadingDialog(context);
        //设置登录逻辑
        setLoginPhoneDialogView(context, fragmentManager, dialogBuilder, discountBuilder);
        // The listener is handed to DiscountDialogUtils; loginSuccess ignores res and picks the
        // next step from dialogIsCoupon: 2 claims a JD coupon as type 1, 3 a DiDi coupon as type
        // 2, and any other value goes to the no-disturb check with the subDiscountBuilder.
        DiscountDialogUtils.setOnLoginSuccessListener(new DiscountDialogUtils.onLoginSuccessListener() {

            @Override
            public void loginSuccess(LoginRes res) {
                if (2 == dialogBuilder.getDialogIsCoupon()) {//领取京东优惠券
                    setGetJdAndDiDiCoupon(context, fragmentManager, dialogBuilder, discountBuilder, LoginManager.isJdCoupon(), LoginManager.isCanOrder(), 1);
                } else if (3 == dialogBuilder.getDialogIsCoupon()) {//领取滴滴优惠券
                    // The DiDi eligibility flag travels in the parameter named isJdCoupon, which
                    // the method only uses as "can claim".
                    setGetJdAndDiDiCoupon(context, fragmentManager, dialogBuilder, discountBuilder, LoginManager.isDiDiCoupon(), LoginManager.isCanOrder(), 2);
                } else {
                    showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, subDiscountBuilder);
                }
            }
        });
    }

    /**
     * 领取京东&滴滴优惠券
     */
    private static void setGetJdAndDiDiCoupon(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder, boolean isJdCoupon, boolean isCanOrder, int isJdOrDidiType) {
        CouponInterface couponInterface = discountBuilder.getCouponInterface();
        // The two conditions reduce to isJdCoupon alone and the later block to !isJdCoupon, so
        // exactly one block runs and isCanOrder never changes the outcome.
        if (isJdCoupon && isCanOrder || isJdCoupon && !isCanOrder) {
            // The caller hears that a claim is starting before the request is sent.
            if (couponInterface != null) {
                couponInterface.getCouponInterface();
            }
            //可领取优惠券时，调领取优惠券的接口
            if (discountBuilder.getCouponCallback() == null) {
                discountBuilder.setCouponCallback(new ICallback<ResponseBean<CommonBean>>() {
                    @Override
                    public void onCompleted(ResponseBean<CommonBean> bean) {
                        if (couponInterface != null) {
                            couponInterface.getCouponInterfaceSuccess();
                        }
                        if (1 == isJdOrDidiType) {
                            dialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_jd_login_content));
                        } else {
                            dialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_didi_login_content));
                        }

                        // A null SubDiscountBuilder is passed, so the coupon path always ends in
                        // discount() rather than the secondary conversion.
                        showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, null);
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
            // Set before loadCoupon is called: 1 for JD and 2 for DiDi, as chosen in
            // editLoginLogic.
            discountBuilder.setCouponType(isJdOrDidiType);
            DiscountService.loadCoupon(discountBuilder);
        }
        //不可领取优惠券时，直接提示成功
        if (!isJdCoupon && isCanOrder || !isJdCoupon && !isCanOrder) {
            // Ineligible users skip the request and go straight to the success text and the next
            // step.
            if (couponInterface != null) {
                couponInterface.notGetCouponInterface();
            }
            if (1 == isJdOrDidiType) {
                dialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_jd_success_content));
            } else {
                dialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_didi_success_content));
            }
            showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, null);
        }

    }

    /**
     * 是否打开免打扰模式
     */
    private static void showDisturbDialog(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder, SubDiscountBuilder subDiscountBuilder) {
        // A no-disturb value of 1 defers the next step until the disturb dialog's yes listener
        // fires; any other value continues at once. This dialog uses the activity's own support
        // FragmentManager, so context must be an AppCompatActivity on this path.
        if (1 == LoginManager.getUserNoDisturb()) {
            DiscountDialogUtils.createDisturbDialog(context, ((AppCompatActivity) context).getSupportFragmentManager(), discountBuilder.getMap(), new DiscountDialogUtils.onDisturbYesListener() {
                @Override
                public void disturbYesListener() {
                    // A null subDiscountBuilder means a plain discount; otherwise the secondary
                    // conversion runs first and calls discount() itself when it succeeds.
                    if (subDiscountBuilder == null) {
                        discount(context, fragmentManager, discountBuilder, dialogBuilder, subDiscountBuilder);
                    } else {
                        subDiscountLogic(context, fragmentManager, subDiscountBuilder, dialogBuilder, discountBuilder);
                    }
                }
            });
        } else {
            if (subDiscountBuilder == null) {
                discount(context, fragmentManager, discountBuilder, dialogBuilder, subDiscountBuilder);
            } else {
                subDiscountLogic(context, fragmentManager, subDiscountBuilder, dialogBuilder, discountBuilder);
            }
        }
    }

    /**
     * 开始打折/二次打折
     */
    private static void discount(Context context, FragmentManager fragmentManager, DiscountBuilder discountBuilder, DiscountDialogBuilder dialogBuilder, SubDiscountBuilder subDiscountBuilder) {
        // Shown only if it exists and is not already visible, so repeated calls do not call show
        // twice.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // Mode 2 skips the network request: the success dialog is built with a null response and
        // the spinner is closed at once, but the success listener still fires.
        if (2 == discountBuilder.getGetDiscountInterface()) {
            setDiscountViewLogic(context, fragmentManager, dialogBuilder, discountBuilder, null);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            if (DiscountUtils.mOnDiscountSuccessListener != null) {
                DiscountUtils.mOnDiscountSuccessListener.onDiscountSuccess();
            }
        } else {
            // Installed only when absent, as with the coupon callback, so a caller-provided
            // callback replaces all of the handling below.
            if (discountBuilder.getDiscountCallback() == null) {
                discountBuilder.setDiscountCallback(new ICallback<ResponseBean<DiscountBean>>() {
                    @Override
                    public void onCompleted(ResponseBean<DiscountBean> bean) {
                        //保存打折返回的数据
                        LoginManager.saveDiscountParameter(bean);
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // With a SubDiscountBuilder, subDiscountLogic has already shown the
                        // commit-success dialog, so only the map parameters are recorded here.
                        if (subDiscountBuilder != null) {
                            DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), bean);
                        } else {
                            // The leave-phone response code shows the server's errMsg in a
                            // TipDialog instead of any success display.
                            if (bean.code == Api.RESPONSE_CODE_LEAVE_PHONE) {
                                TipDialog tipDialog = new TipDialog(context);
                                tipDialog.show();
                                tipDialog.fillData(bean.errMsg);
                            } else {
                                // A caller-supplied discount interface takes over the success
                                // display; without one the default success dialog is shown.
                                if (discountBuilder.getDiscountInterface() != null) {
                                    discountBuilder.getDiscountInterface().discountSuccess(bean);
                                } else {
                                    setDiscountViewLogic(context, fragmentManager, dialogBuilder, discountBuilder, bean);
                                }
                            }
                        }
                        // These notifications and the tracking call run on every completed
                        // response, including the leave-phone case.
                        if (DiscountUtils.mOnDiscountSuccessListener != null) {
                            DiscountUtils.mOnDiscountSuccessListener.onDiscountSuccess();
                        }
                        if (discountBuilder.getDiscountDialogConfrimInterface() != null) {
                            discountBuilder.getDiscountDialogConfrimInterface().discountSuccess();
                        }
                        DiscountUtils.setBuryPointLogic(bean, discountBuilder);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // On failure only the caller's interface and the tracking call are told;
                        // no toast or dialog is shown here.
                        if (discountBuilder.getDiscountInterface() != null) {
                            discountBuilder.getDiscountInterface().discountFail(errMsg);
                        }
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        DiscountUtils.buryPointLeavePhoneState(-1, "-1", "2", discountBuilder);
                    }
                });
            }
            DiscountService.loadDiscount(discountBuilder);
        }

    }

    /**
     * 设置打折后的显示逻辑
     */
    private static void setDiscountViewLogic(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder, ResponseBean<DiscountBean> bean) {
        // Type 0 keeps the success content already on the builder. A non-zero type is passed to
        // Utils.formatString with the user's mobile, and a non-zero end type appends a second
        // formatted string with the service time from DateUtils.computeServiceTime().
        if (dialogBuilder.getSuccessContentType() == 0) {
            dialogBuilder.setSuccessContent(dialogBuilder.getSuccessContent());
        } else {
            if (dialogBuilder.getSuccessContentEndType() == 0) {
                dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
            } else {
                dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile) +
                        Utils.formatString(context, dialogBuilder.getSuccessContentEndType(), DateUtils.computeServiceTime()));
            }
        }
        // bean is null when this is reached from the mode-2 branch of discount(), and it is passed
        // on to setMapParameter as is.
        DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, discountBuilder, R.layout.dialog_commit_success);
        DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), bean);
    }

    /**
     * 设置登录弹框样式以及登录逻辑
     */
    private static void setLoginPhoneDialogView(final Context context, FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder) {
        // Both ids stay 0 when dialogType is neither 1 nor 2, and no bind listeners are registered
        // in that case; createLoginPhoneDialog is still called.
        int loginViewLayoutId = 0;
        int loginVerificationViewLayoutId = 0;
        //获取咨询师弹框
        if (1 == dialogBuilder.getDialogType()) {
            setConsultantViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);
            // The consultant style uses one layout for both the phone step and the code step.
            loginViewLayoutId = R.layout.dialog_login_phone_number_consultant;
            loginVerificationViewLayoutId = R.layout.dialog_login_phone_number_consultant;
        }
        //获取二次转化弹框
        if (2 == dialogBuilder.getDialogType()) {
            setSubViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);
            loginViewLayoutId = R.layout.dialog_login_phone_number_sub;
            loginVerificationViewLayoutId = R.layout.dialog_login_verification_code;
        }
        DiscountDialogUtils.createLoginPhoneDialog(context, fragmentManager, loginViewLayoutId, loginVerificationViewLayoutId, dialogBuilder, discountBuilder);
    }


    /**
     * 设置咨询师样式
     */
    private static void setConsultantViewLogic(final Context context, FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder) {
        // DiscountDialogUtils holds both listeners for the phone view and the code view;
        // dialogBuilder and its employee are read when a view is bound, not now.
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {

            @Override
            public void bindView(BindViewHolder holder) {
                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();
                if (null != employeeEntity) {
                    // Only whether the login content is empty matters: it picks one of two fixed
                    // prompts, each with the service time inserted, and the content itself is
                    // never shown.
                    if (!TextUtils.isEmpty(employeeEntity.getLoginContent())) {
                        setConsultantData(context, holder, employeeEntity,
                                String.format("请输入手机号，便于咨询师在%s来电为您解答疑问～", DateUtils.computeServiceTime()), dialogBuilder);
                    } else {
                        setConsultantData(context, holder, employeeEntity,
                                String.format("足不出户获知房源信息，%s来电为你解答疑问", DateUtils.computeServiceTime()), dialogBuilder);
                    }
                    // Like the data binding, the edit-text listener is attached only when an
                    // employee is present.
                    DiscountUtils.setEditTextListener(holder);
                }
            }
        });
        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String text) {
                // The code step reuses the et_phone field and switches only its hint to the
                // SMS-code prompt.
                EditText etPhone = holder.getView(R.id.et_phone);
                etPhone.setHint(R.string.enter_sms_code);
                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();
                if (null != employeeEntity) {
                    // text is inserted into the dialog_send_code string, so the prompt carries
                    // whatever the code view passes in.
                    setConsultantData(context, holder, employeeEntity, Utils.formatString(context, R.string.dialog_send_code, text), dialogBuilder);
                }
            }
        });
    }

    /**
     * 设置咨询师样式数据
     */
    private static void setConsultantData(Context context, BindViewHolder holder, EmployeeEntity employeeEntity, String tipText, DiscountDialogBuilder dialogBuilder) {
        ImageUtils.load(context, employeeEntity.getPhoto(), new GlideCircleTransform(context), com.telroro.kanjiaestate.R.drawable.homeicon_accountbitmap, (ImageView) holder.getView(com.telroro.kanjiaestate.R.id.iv_photo));
        holder.setText(com.telroro.kanjiaestate.R.id.tv_name, employeeEntity.getName());
        TextView tvSeeNum = holder.getView(com.telroro.kanjiaestate.R.id.tv_see_num);
        // SpanUtils colors the most recently appended part, so only the count is blue; a lookHouse
        // of "12" renders as 实地踩盘12处 with just 12 highlighted.
        tvSeeNum.setText(new SpanUtils().append("实地踩盘").append(employeeEntity.getLookHouse()).setForegroundColor(Color.parseColor("#47b3e3")).append("处").create());
        TextView tvServiceNum = holder.getView(com.telroro.kanjiaestate.R.id.tv_service_num);
        tvServiceNum.setText(new SpanUtils().append("为").append(employeeEntity.getServiceClient()).setForegroundColor(Color.parseColor("#47b3e3")).append("人解答问题").create());
        holder.setText(com.telroro.kanjiaestate.R.id.tv_content, tipText);
        TextView tvTipTxt = holder.getView(com.telroro.kanjiaestate.R.id.tv_tip_txt);

        // Only visibility depends on loginTipTxt; the tip view's text is not set here.
        if (!TextUtils.isEmpty(dialogBuilder.getLoginTipTxt())) {
            tvTipTxt.setVisibility(View.VISIBLE);
        } else {
            tvTipTxt.setVisibility(View.GONE);
        }


    }

    /**
     * 设置二次登录样式
     */
    private static void setSubViewLogic(final Context context, FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder) {
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {

                // The phone step shows the builder's login content; the code step below swaps in
                // the dialog_send_code text.
                setSubData(holder, dialogBuilder, dialogBuilder.getLoginContent());
                DiscountUtils.setEditTextListener(holder);
            }
        });
        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String text) {
                setSubData(holder, dialogBuilder, Utils.formatString(context, R.string.dialog_send_code, text));
            }
        });

    }


    /**
     * 设置二次登录的具体数据
     */
    private static void setSubData(BindViewHolder holder, DiscountDialogBuilder dialogBuilder, String content) {
        // Image, title and tip visibility come from the builder, so both steps share one header
        // and differ only in content.
        holder.setBackgroundRes(com.telroro.kanjiaestate.R.id.iv_title_icon, dialogBuilder.getLoginImage());
        holder.setText(com.telroro.kanjiaestate.R.id.tv_title, dialogBuilder.getLoginTitle());
        holder.setText(com.telroro.kanjiaestate.R.id.tv_content, content);

        TextView tvTipTxt = holder.getView(com.telroro.kanjiaestate.R.id.tv_tip_txt);
        if (!TextUtils.isEmpty(dialogBuilder.getLoginTipTxt())) {
            tvTipTxt.setVisibility(View.VISIBLE);
        } else {
            tvTipTxt.setVisibility(View.GONE);
        }
    }

    /**
     * 二次转化逻辑
     */
    private static void subDiscountLogic(Context context, FragmentManager fragmentManager, final SubDiscountBuilder subDiscountBuilder, final DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder) {
        // Unlike the other callbacks, this one is always replaced, so each call binds the current
        // context and builders.
        subDiscountBuilder.setSubDiscountCallback(new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> bean) {
                if (SubDiscountUtils.mOnSubDiscountSuccessListener != null) {
                    SubDiscountUtils.mOnSubDiscountSuccessListener.onSubDiscountSuccess(bean);
                }
                //状态不为2时展示提交成功弹框并继续打折
                if (subDiscountBuilder.getStatus() != 2) {
                    // Status 2 stops after the listener, with no success dialog and no discount
                    // call. Otherwise the content is always formatted from getSuccessContentType
                    // with the mobile and gets no end-type suffix.
                    dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                    DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, discountBuilder, R.layout.dialog_commit_success);
                    // discount() gets a non-null subDiscountBuilder, so its completion only
                    // records map parameters instead of opening a second success dialog.
                    discount(context, fragmentManager, discountBuilder, dialogBuilder, subDiscountBuilder);
                }
            }

            @Override
            public void onFailed(String msg) {
                // Failure only shows the message; the discount step does not run.
                ToastUtils.showShort(msg);
            }
        });
        // The callback is set first so it is already on the builder when loadSubDiscount is
        // called.
        SubDiscountService.loadSubDiscount(subDiscountBuilder);
    }
}
