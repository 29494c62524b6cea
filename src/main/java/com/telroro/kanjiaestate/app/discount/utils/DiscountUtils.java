/*
 * Runs the discount sign-up flow behind the property-page dialogs. It logs the user in if needed,
 * issues any coupon, asks the no-disturb question if needed, and then submits the discount
 * request. setDiscount is the entry point; after login it goes through showCouponDialogLogic,
 * showDisturbDialog and setSecondaryShowLogic, and ends in discount, which either builds the
 * success dialog locally or calls DiscountService.loadDiscount. Later steps run inside dialog and
 * network callbacks, so each stage registers its listeners before the next dialog is created. A
 * static loading dialog and two static success listeners are shared across all calls, so only one
 * flow's callbacks are held at a time.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogInterface;
import com.telroro.kanjiaestate.app.discount.DiscountService;
import com.telroro.kanjiaestate.app.discount.LoginInterface;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录逻辑工具类
 */
public class DiscountUtils {

    /**
     * Rebuilt on every setDiscount call and shown or dismissed only by discount, so it keeps the
     * Context of the most recent flow until the next setDiscount.
     */
    private static LoadingDialog mLoadingDialog;
    /**
     * Set through setOnLoginSuccessListener and called only after the ordinary phone-login dialog
     * succeeds, not after one-key login; assigning it again replaces the earlier listener.
     */
    private static onLoginSuccessListener mOnLoginSuccessListener;
    /**
     * Public, so callers may assign it directly as well as through setOnDiscountSuccessListener;
     * discount calls it after the local success dialog and after every completed network response.
     */
    public static onDiscountSuccessListener mOnDiscountSuccessListener;

    /**
     * 设置打折逻辑
     */
    public static void setDiscount(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder) {
        // Must exist before discount runs, because discount only shows and dismisses it when it is
        // non-null.
        mLoadingDialog = new LoadingDialog(context);
        // A logged-in user skips login, and the stored CAN_ORDER preference (default 0) stands in
        // for the isDiscount value that a fresh login returns; passing true is the only way
        // isShowSecondaryDialog can later be true.
        if (LoginManager.isLogin()) {
            int isDiscount = (int) SPUtils.get(SPUtils.CAN_ORDER, 0);
            showCouponDialogLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, isDiscount, true);
        } else {
            // When the caller supplied its own discount interface, a logged-out user gets no login
            // dialog at all and the method returns silently.
            if (discountBuilder.getDiscountInterface() != null) return;
            int dialogType = discountDialogBuilder.getDialogType();
            //闪验登录
            if (DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.O) {
                // Every condition must hold for one-key login: A/B style "B" for this page, dialog
                // type 1 or 2, IS_FLASH_LOGIN not equal to 2, not the coupon dialog
                // (getDialogIsCoupon 1), and non-empty one-key content; failing any of them falls
                // back to showLoginLogic.
                if ("B".equals(ABTestHelper.getDiscountDialogLoginStyle(discountBuilder.getPageName())) && ((1 == dialogType || 2 == dialogType) && (2 != ((int) SPUtils.get(SPUtils.IS_FLASH_LOGIN, 0))) && (1 != discountDialogBuilder.getDialogIsCoupon()) && !TextUtils.isEmpty(discountDialogBuilder.getShanYanContent()))) {
                    //设置登录窗体
                    if (1 == dialogType) {
                        // The auth page theme must be set before openLoginAuth, so the type-1 or
                        // type-2 look is fixed before the page is launched.
                        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanDialogUtils.getConsultantDialogUiConfig(BaseApplication.getInstance(), context, discountDialogBuilder));
                    } else {
                        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanDialogUtils.getSubDialogUiConfig(BaseApplication.getInstance(), context, discountDialogBuilder));
                    }
                    OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                        @Override
                        public void getOpenLoginAuthStatus(int code, String result) {	//拉起授权页回调
                            // Any status other than 1000 opens the ordinary login dialog instead,
                            // and the exposure event is logged under a different window name so
                            // the two paths can be told apart.
                            if (code != 1000) { // 拉起授权页失败时改用普通登录弹窗
                                showLoginLogic(context, fragmentManager, discountDialogBuilder, discountBuilder);
                                //神策-打开登录页
                                DiscountBuryPointUtils.buryPointShanyanDialogExposure(discountBuilder, "m_user_login_window");
                            } else {
                                //神策-打开登录页
                                DiscountBuryPointUtils.buryPointShanyanDialogExposure(discountBuilder, "m_onekey_login_window");
                            }
                            // Registered after the auth page has been opened or has failed;
                            // choosing another number hands the flow to EditLoginUtils with a null
                            // final argument.
                            ShanYanDialogUtils.setChangePhoneListener(new ShanyanChangePhoneInterface() {
                                @Override
                                public void changePhone() {
                                    //神策-登录弹窗点击换个号码登录
                                    DiscountBuryPointUtils.buryPointDialogChangeLogin(discountBuilder, "m_onekey_leave_phone_window");
                                    EditLoginUtils.editLoginLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, null);
                                }
                            });
                        }
                    }, new OneKeyLoginListener() {
                        @Override
                        public void getOneKeyLoginStatus(int code, String result) {
                            // A 1000 status passes the result string to
                            // ShanYanUtils.makeOneKeyLogin, then registers the listener that
                            // continues to coupon logic with isShowSecondaryDialog false;
                            // loginFail does nothing, so a failed login ends the flow here.
                            if (code == 1000) {
                                ShanYanUtils.makeOneKeyLogin(context, result, "");
                                ShanYanUtils.setOnLoginListener(new LoginInterface() {
                                    @Override
                                    public void loginSuccess(LoginRes loginRes) {
                                        showCouponDialogLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, loginRes.getIsDiscount(), false);
                                    }

                                    @Override
                                    public void loginFail(String loginErrorMsg) {

                                    }
                                });
                            } else {
                                //关闭当前闪验登录页
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                            }
                            // Posted after every one-key result, success or not, so subscribers
                            // hear "login_finish" even when login was abandoned.
                            EventBus.getDefault().post(new EventBusBean("login_finish"));
                        }
                    });
                } else {
                    showLoginLogic(context, fragmentManager, discountDialogBuilder, discountBuilder);
                }
            } else {
                showLoginLogic(context, fragmentManager, discountDialogBuilder, discountBuilder);
            }

        }
    }

    /**
     * 登录逻辑
     */
    private static void showLoginLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder) {
        // The dialog is created first and the success listener attached afterwards; both are
        // handed to DiscountDialogUtils.
        setLoginPhoneDialogView(context, fragmentManager, discountDialogBuilder, discountBuilder);
        DiscountDialogUtils.setOnLoginSuccessListener(new DiscountDialogUtils.onLoginSuccessListener() {
            @Override
            public void loginSuccess(LoginRes loginRes) {
                // The external listener runs before the coupon step, so it sees the login before
                // any coupon or discount dialog appears.
                if (mOnLoginSuccessListener != null) {
                    mOnLoginSuccessListener.onLoginSuccess();
                }
                showCouponDialogLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, loginRes.getIsDiscount(), false);
            }
        });
    }

    /**
     * 领取优惠券逻辑
     */
    private static void showCouponDialogLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder, int isDiscount, boolean isShowSecondaryDialog) {
        // getDialogIsCoupon selects the branch: 1 is the coupon dialog, 2 and 3 go to
        // setGetJdAndDiDiCoupon with isJdOrDidiType 1 and 2, and any other value goes straight to
        // the no-disturb step.
        if (1 == discountDialogBuilder.getDialogIsCoupon()) {//是否为领取优惠券公共弹窗
            // With the condition flag set to 1, only isDiscount 1 shows the coupon dialog. For
            // example, isShowCouponCondition 1 with isDiscount 0 shows nothing and never reaches
            // discount.
            if (1 == discountDialogBuilder.getIsShowCouponCondition()) {
                if (isDiscount == 1) {
                    //isDiscount为1时显示优惠券成功弹窗
                    showCouponDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, false);
                }
            } else {
                showCouponDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, false);
            }
        } else if (2 == discountDialogBuilder.getDialogIsCoupon()) {//2是京东卡
            // The isDiscount argument here comes from LoginManager.isCanOrder(), not from the
            // isDiscount parameter of this method.
            setGetJdAndDiDiCoupon(context, fragmentManager, discountDialogBuilder, discountBuilder, false, LoginManager.isJdCoupon(), LoginManager.isCanOrder(), 1);
        } else if (3 == discountDialogBuilder.getDialogIsCoupon()) {//3是滴滴
            setGetJdAndDiDiCoupon(context, fragmentManager, discountDialogBuilder, discountBuilder, false, LoginManager.isDiDiCoupon(), LoginManager.isCanOrder(), 2);
        } else {
            showDisturbDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, isShowSecondaryDialog);
        }
    }

    /**
     * 领取京东卡或者滴滴
     *
     * @param isJdOrDidiType 1京东卡,2是滴滴
     */
    private static void setGetJdAndDiDiCoupon(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder, boolean isShowSecondaryDialog, boolean isJdOrDidi, boolean isDiscount, int isJdOrDidiType) {
        // The two if blocks below split only on isJdOrDidi, since isDiscount appears in both forms
        // in each. When the coupon is available it is requested first; otherwise the "already
        // issued" text is shown right away. Exactly one block runs.
        final CouponInterface couponInterface = discountBuilder.getCouponInterface();
        if (isJdOrDidi && isDiscount || isJdOrDidi && !isDiscount) {
            if (couponInterface != null) {
                couponInterface.getCouponInterface();
            }
            // The callback is stored on the builder only once, so a later call with the same
            // builder reuses the first callback and the context and isJdOrDidiType it captured.
            if (discountBuilder.getCouponCallback() == null) {
                discountBuilder.setCouponCallback(new ICallback<ResponseBean<CommonBean>>() {
                    @Override
                    public void onCompleted(ResponseBean<CommonBean> response) {
                        if (couponInterface != null) {
                            couponInterface.getCouponInterfaceSuccess();
                        }
                        //如果领取优惠券为1，則京东卡弹窗修改提示文案
                        //如果领取优惠券为2，則滴滴弹窗修改提示文案
                        if (1 == isJdOrDidiType) {
                            // The success text must be set before showDisturbDialog, because the
                            // later success dialog reads it from the same builder.
                            discountDialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_jd_login_content));
                        } else {
                            discountDialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_didi_login_content));
                        }
                        showDisturbDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, isShowSecondaryDialog);
                    }

                    // A failed coupon request does nothing, so the flow stops before the
                    // no-disturb and discount steps.
                    @Override
                    public void onFailed(String error) {
                    }
                });
            }
            // The coupon type has to be on the builder before loadCoupon, which receives only the
            // builder.
            discountBuilder.setCouponType(isJdOrDidiType);
            DiscountService.loadCoupon(discountBuilder);
        }
        if (!isJdOrDidi && isDiscount || !isJdOrDidi && !isDiscount) {
            // With no coupon to fetch, there is no network call; the text for isJdOrDidiType 1 or
            // 2 is set and the flow continues at once.
            if (couponInterface != null) {
                couponInterface.notGetCouponInterface();
            }
            if (1 == isJdOrDidiType) {
                discountDialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_jd_success_content));
            } else {
                discountDialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_didi_success_content));
            }
            showDisturbDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, isShowSecondaryDialog);
        }
    }

    /**
     * 优惠券成功弹窗
     */
    private static void showCouponDialog(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder, boolean isShowSecondaryDialog) {
        // The confirm interface is set on the builder right after the dialog is created; pressing
        // confirm continues to the no-disturb step.
        DiscountDialogUtils.createCouponSuccessDialog(context, fragmentManager, discountDialogBuilder, discountBuilder);
        discountDialogBuilder.setDiscountDialogConfrimInterface(new DiscountDialogInterface() {
            @Override
            public void discountDialogConfirm() {
                showDisturbDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, isShowSecondaryDialog);
            }

            @Override
            public void discountSuccess() {
            }
        });
    }

    /**
     * 免打扰弹窗
     */
    private static void showDisturbDialog(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder, boolean isShowSecondaryDialog) {
        // Only a no-disturb value of 1 shows the question dialog. Continuing is wired only to the
        // "yes" listener, so any other answer ends the flow.
        if (1 == LoginManager.getUserNoDisturb()) {
            // The cast requires that context be an AppCompatActivity. This dialog uses the
            // activity's fragment manager instead of the fragmentManager parameter.
            DiscountDialogUtils.createDisturbDialog(context, ((AppCompatActivity) context).getSupportFragmentManager(), discountBuilder.getMap(), new DiscountDialogUtils.onDisturbYesListener() {
                @Override
                public void disturbYesListener() {
                    setSecondaryShowLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, isShowSecondaryDialog);
                }
            });
        } else {
            setSecondaryShowLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, isShowSecondaryDialog);
        }
    }

    /**
     * 设置登录弹窗
     */
    private static void setLoginPhoneDialogView(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder) {
        // Both layout ids stay 0 unless the dialog type is 1 to 4.
        int layoutId = 0, codeLayoutId = 0;
        int dialogType = discountDialogBuilder.getDialogType();
        // Type 1 uses the same layout for the phone step and the code step. Its view logic also
        // registers the secondary-dialog binders and the confirm listeners.
        if (dialogType == 1) {//顾问
            layoutId = R.layout.dialog_login_phone_number_consultant;
            codeLayoutId = R.layout.dialog_login_phone_number_consultant;
            setConsultantViewLogic(context, fragmentManager, discountDialogBuilder, discountBuilder);
        }
        if (discountDialogBuilder.getDialogType() == 2) {//枢纽
            layoutId = R.layout.dialog_login_phone_number_sub;
            codeLayoutId = R.layout.dialog_login_verification_code;
            setSubViewLogic(context, fragmentManager, discountDialogBuilder, discountBuilder);
        }
        if (discountDialogBuilder.getDialogType() == 3) {//惠友
            layoutId = R.layout.dialog_login_phone_number_discount;
            codeLayoutId = R.layout.dialog_login_verification_code_discount;
            setFavourableViewLogic(context, discountDialogBuilder);
        }
        if (discountDialogBuilder.getDialogType() == 4) {//特价房
            // Binders are registered for types 3 and 4 too, and every registration finishes before
            // createLoginPhoneDialog, so the dialog can use them when it binds its views.
            setSpecialViewLogic(context, discountDialogBuilder);
            layoutId = R.layout.dialog_login_phone_number_special;
            codeLayoutId = R.layout.dialog_login_verification_code_special;
        }
        DiscountDialogUtils.createLoginPhoneDialog(context, fragmentManager, layoutId, codeLayoutId, discountDialogBuilder, discountBuilder);
    }

    /**
     * 设置特价房弹窗视图逻辑
     */
    private static void setSpecialViewLogic(final Context context, final DiscountDialogBuilder discountDialogBuilder) {
        // The phone step shows the configured login content. The code step instead shows the
        // dialog_send_code text formatted with the content the dialog passes in.
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setSpecialData(holder, discountDialogBuilder, discountDialogBuilder.getLoginContent());
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String content) {
                setSpecialData(holder, discountDialogBuilder, Utils.formatString(context, R.string.dialog_send_code, content));
            }
        });
    }

    /**
     * 设置特价房弹窗数据
     */
    private static void setSpecialData(BindViewHolder holder, DiscountDialogBuilder discountDialogBuilder, String content) {
        // Title and button text are the same on both steps; only the content line changes.
        holder.setText(R.id.tv_title, discountDialogBuilder.getLoginTitle());
        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.bt_confirm, discountDialogBuilder.getLoginButtonTxt());
    }

    /**
     * 设置顾问弹窗视图逻辑
     */
    private static void setConsultantViewLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder) {
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                EmployeeEntity employeeEntity = discountDialogBuilder.getEmployeeEntity();
                // With no employee, the phone page is left unbound and the clear-button watcher is
                // not attached either.
                if (employeeEntity == null) return;
                // The employee's login content is only tested for emptiness, to pick one of two
                // fixed templates; both fill their %s slot with DateUtils.computeServiceTime() and
                // the content itself is not displayed.
                if (!TextUtils.isEmpty(employeeEntity.getLoginContent())) {
                    String timeTxt = String.format("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\uff0c\u4fbf\u4e8e\u54a8\u8be2\u5e08\u5728%s\u6765\u7535\u4e3a\u60a8\u89e3\u7b54\u7591\u95ee\uff5e", DateUtils.computeServiceTime());
                    setConsultantData(context, holder, employeeEntity, timeTxt, discountDialogBuilder, false);
                } else {
                    String timeTxt = String.format("\u8db3\u4e0d\u51fa\u6237\u83b7\u77e5\u623f\u6e90\u4fe1\u606f\uff0c%s\u6765\u7535\u4e3a\u4f60\u89e3\u7b54\u7591\u95ee", DateUtils.computeServiceTime());
                    setConsultantData(context, holder, employeeEntity, timeTxt, discountDialogBuilder, false);
                }
                // The clear-button watcher is attached only on the phone page, not on the code
                // page.
                DiscountUtils.setEditTextListener(holder);
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String content) {
                EditText phoneEdit = (EditText) holder.getView(R.id.et_phone);
                // The code step reuses the et_phone field for the SMS code, so only its hint
                // changes.
                phoneEdit.setHint(R.string.enter_sms_code);//验证码页修改输入框的hint
                // As on the first page, the page is left unbound with no employee, because
                // setConsultantData dereferences the employee.
                EmployeeEntity employeeEntity = discountDialogBuilder.getEmployeeEntity();
                if (employeeEntity == null) return;
                setConsultantData(context, holder, employeeEntity, Utils.formatString(context, R.string.dialog_send_code, content), discountDialogBuilder, false);
            }
        });

        DiscountDialogUtils.setSecondaryOnBindViewListener(new DiscountDialogUtils.onSecondaryBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                EmployeeEntity employeeEntity = discountDialogBuilder.getEmployeeEntity();
                // The secondary dialog shows the one-key content instead of the login content, and
                // passes true so the phone number is shown in place of the tip.
                if (employeeEntity != null) {
                    setConsultantData(context, holder, employeeEntity, discountDialogBuilder.getShanYanContent(), discountDialogBuilder, true);
                }
            }
        });

        // The secondary confirm listeners are registered even while the flow is still at login, so
        // they are ready if setSecondaryShowLogic later shows that dialog.
        setSecondaryDiscountLogic(context, fragmentManager, discountBuilder, discountDialogBuilder);
    }

    /**
     * 设置二次确定弹窗逻辑
     */
    private static void setSecondaryDiscountLogic(final Context context, final FragmentManager fragmentManager, final DiscountBuilder discountBuilder, final DiscountDialogBuilder discountDialogBuilder) {
        // Confirming in the secondary dialog submits the discount directly; the no-disturb step
        // has already run before this dialog opens.
        DiscountDialogUtils.setmOnSecondaryConfirmListener(new DiscountDialogUtils.onSecondaryConfirmListener() {
            @Override
            public void secondaryConfirm() {
                discount(context, fragmentManager, discountBuilder, discountDialogBuilder);
            }
        });
        DiscountDialogUtils.setmOnSecondaryPhoneEditListener(new DiscountDialogUtils.onSecondaryPhoneEditListener() {
            @Override
            public void secondaryPhoneEdit() {
                // Choosing to edit the number starts the EditLoginUtils flow with a null final
                // argument, as the one-key change-number path does.
                EditLoginUtils.editLoginLogic(context, fragmentManager, discountDialogBuilder, discountBuilder, null);
            }
        });
    }

    /**
     * 手机号输入框有内容时显示清除按钮
     */
    public static void setEditTextListener(BindViewHolder holder) {
        // Both views must exist in the bound layout, or the casts and the listener call fail.
        EditText phoneEdit = (EditText) holder.getView(R.id.et_phone);
        final ImageView ivPhoneClear = (ImageView) holder.getView(R.id.iv_phone_clear);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the input field does
                // not shift as text appears.
                if (s.toString().length() > 0) {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 设置顾问弹窗数据
     */
    private static void setConsultantData(Context context, BindViewHolder holder, EmployeeEntity employeeEntity, String timeTxt, DiscountDialogBuilder discountDialogBuilder, boolean isSecondary) {
        // Loads the photo through ImageUtils with a circular transform into iv_photo, passing
        // homeicon_accountbitmap as the drawable argument.
        ImageUtils.load(context, employeeEntity.getPhoto(), new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, (ImageView) holder.getView(R.id.iv_photo));
        holder.setText(R.id.tv_name, employeeEntity.getName());
        //显示实地踩盘x处
        TextView seeNumTxt = (TextView) holder.getView(R.id.tv_see_num);
        // SpanUtils colours only the most recently appended piece, so only the employee's
        // look-house count is coloured, between two fixed text pieces.
        seeNumTxt.setText(new SpanUtils().append("\u5b9e\u5730\u8e29\u76d8").append(employeeEntity.getLookHouse()).setForegroundColor(Color.parseColor("#47b3e3")).append("\u5904").create());
        //显示为x人解答问题
        TextView serviceNumTxt = (TextView) holder.getView(R.id.tv_service_num);
        // Same pattern: only the service-client count is coloured.
        serviceNumTxt.setText(new SpanUtils().append("\u4e3a").append(employeeEntity.getServiceClient()).setForegroundColor(Color.parseColor("#47b3e3")).append("\u4eba\u89e3\u7b54\u95ee\u9898").create());
        holder.setText(R.id.tv_content, timeTxt);

        // The tip's text is not set here; only its visibility follows whether getLoginTipTxt is
        // empty.
        if (!isSecondary) {
            //有提示文案时显示提示
            TextView tipTxtView = (TextView) holder.getView(R.id.tv_tip_txt);
            if (!TextUtils.isEmpty(discountDialogBuilder.getLoginTipTxt())) {
                tipTxtView.setVisibility(View.VISIBLE);
            } else {
                tipTxtView.setVisibility(View.GONE);
            }
        } else {
            //二次提示弹窗显示手机号码
            holder.setText(R.id.tv_phone, LoginManager.getUserInfo().mobile);
        }
    }


    /**
     * 设置枢纽弹窗视图逻辑
     */
    private static void setSubViewLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder) {
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setSubData(holder, discountDialogBuilder, discountDialogBuilder.getLoginContent(), false);
                DiscountUtils.setEditTextListener(holder);
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String content) {
                setSubData(holder, discountDialogBuilder, Utils.formatString(context, R.string.dialog_send_code, content), false);
            }
        });

        DiscountDialogUtils.setSecondaryOnBindViewListener(new DiscountDialogUtils.onSecondaryBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setSubData(holder, discountDialogBuilder, discountDialogBuilder.getShanYanContent(), true);
            }
        });

        setSecondaryDiscountLogic(context, fragmentManager, discountBuilder, discountDialogBuilder);
    }

    /**
     * 设置枢纽弹窗数据
     */
    private static void setSubData(BindViewHolder holder, DiscountDialogBuilder discountDialogBuilder, String content, boolean isSecondaryDialog) {
        // getLoginImage is used as a drawable resource id for the title icon's background.
        holder.setBackgroundRes(R.id.iv_title_icon, discountDialogBuilder.getLoginImage());
        holder.setText(R.id.tv_title, discountDialogBuilder.getLoginTitle());
        holder.setText(R.id.tv_content, content);

        if (!isSecondaryDialog) {
            //有提示文案时显示提示
            TextView tipTxtView = (TextView) holder.getView(R.id.tv_tip_txt);
            if (!TextUtils.isEmpty(discountDialogBuilder.getLoginTipTxt())) {
                tipTxtView.setVisibility(View.VISIBLE);
            } else {
                tipTxtView.setVisibility(View.GONE);
            }
        } else {
            //二次提示弹窗显示手机号码
            holder.setText(R.id.tv_phone, LoginManager.getUserInfo().mobile);
            // Only the secondary dialog replaces the confirm button text, with getSecondaryBtTxt.
            holder.setText(R.id.bt_confirm, discountDialogBuilder.getSecondaryBtTxt());
        }
    }

    /**
     * 设置惠友弹窗视图逻辑
     */
    private static void setFavourableViewLogic(final Context context, final DiscountDialogBuilder discountDialogBuilder) {
        // Type 3 registers no secondary binders or confirm listeners; setSecondaryShowLogic also
        // never shows its secondary dialog for type 3.
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setFavourableData(context, holder, discountDialogBuilder, discountDialogBuilder.getLoginContent());
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String content) {
                // The code step rebuilds the same number cells from the title, changing only the
                // content line.
                setFavourableData(context, holder, discountDialogBuilder, Utils.formatString(context, R.string.dialog_send_code, content));
            }
        });
    }

    /**
     * 设置惠友弹窗数据
     */
    private static void setFavourableData(Context context, BindViewHolder holder, DiscountDialogBuilder discountDialogBuilder, String content) {
        holder.setText(R.id.tv_content, content);

        holder.setText(R.id.bt_confirm, discountDialogBuilder.getLoginButtonTxt());

        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_num_bg);
        // The title must not be null, because split is called on it directly. Each non-empty
        // element becomes its own inflated number cell, appended after whatever the layout
        // already holds.
        String[] titleArray = discountDialogBuilder.getLoginTitle().split("");
        for (int i = 0; i < titleArray.length; i++) {
            // The empty check drops any empty element that split may yield, so a title of "95"
            // gives exactly two cells, "9" and "5".
            if (TextUtils.isEmpty(titleArray[i])) continue;
            // Inflated without a parent, so the cell's root layout attributes are not applied as
            // layout params when addView adds it.
            View itemView = LayoutInflater.from(context).inflate(R.layout.rv_item_discount_num, null);
            TextView numTxt = (TextView) itemView.findViewById(R.id.tv_discount_num);
            numTxt.setText(titleArray[i]);
            linearLayout.addView(itemView);
        }
    }

    /**
     * 打折
     */
    private static void discount(final Context context, final FragmentManager fragmentManager, final DiscountBuilder discountBuilder, final DiscountDialogBuilder discountDialogBuilder) {
        // Each branch below dismisses this dialog: the local branch at once, the network branch in
        // both onCompleted and onFailed.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) mLoadingDialog.show();
        // A value of 2 skips the network: the success dialog is built at once and setMapParameter
        // gets a null bean.
        if (2 == discountBuilder.getGetDiscountInterface()) {
            int layoutType = R.layout.dialog_commit_success;
            // Types 4 and 3 have their own success layouts; every other type uses
            // dialog_commit_success.
            if (discountDialogBuilder.getDialogType() == 4) {//特价房
                layoutType = R.layout.dialog_commit_success_special;
            } else if (discountDialogBuilder.getDialogType() == 3) {//惠友
                layoutType = R.layout.dialog_commit_success_discount;
            }

            // A success content type of 0 keeps the text already on the builder, such as the card
            // text set earlier. Otherwise the type is a string resource formatted with the user's
            // mobile, and a non-zero end type appends a second resource formatted with the service
            // time.
            if (discountDialogBuilder.getSuccessContentType() == 0) {
                discountDialogBuilder.setSuccessContent(discountDialogBuilder.getSuccessContent());
            } else {
                if (discountDialogBuilder.getSuccessContentEndType() == 0) {
                    discountDialogBuilder.setSuccessContent(Utils.formatString(context, discountDialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                } else {
                    discountDialogBuilder.setSuccessContent(Utils.formatString(context, discountDialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile) + Utils.formatString(context, discountDialogBuilder.getSuccessContentEndType(), DateUtils.computeServiceTime()));
                }
            }
            // The dialog is created after the success text is set, since it reads that text from
            // the builder.
            DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, layoutType);
            //保存打折弹窗所需神策埋点字段
            DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), null);

            // Dismissed before the success listener runs, so the listener never sees the spinner
            // still showing.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
            if (mOnDiscountSuccessListener != null) {
                mOnDiscountSuccessListener.onDiscountSuccess();
            }

        } else {
            // As with the coupon callback, it is created only when the builder has none, so later
            // submissions with that builder reuse it.
            if (discountBuilder.getDiscountCallback() == null) {
                discountBuilder.setDiscountCallback(new ICallback<ResponseBean<DiscountBean>>() {
                    @Override
                    public void onCompleted(final ResponseBean<DiscountBean> bean) {
                        // Saved for every completed response, before the response code is checked.
                        LoginManager.saveDiscountParameter(bean);

                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
                        // This code shows a TipDialog with the server's errMsg instead of a
                        // success dialog. The dialog is shown before fillData fills it.
                        if (bean.code == Api.RESPONSE_CODE_LEAVE_PHONE) {
                            TipDialog tipDialog = new TipDialog(context);
                            tipDialog.show();
                            tipDialog.fillData(bean.errMsg);
                        } else {
                            // A caller-supplied discount interface receives the response in place
                            // of any built-in success dialog, and setMapParameter is then skipped.
                            if (discountBuilder.getDiscountInterface() != null) {
                                discountBuilder.getDiscountInterface().discountSuccess(bean);
                            } else {
                                //是否为领取优惠券公共弹窗(1为领取优惠券)
                                if (1 == discountDialogBuilder.getDialogIsCoupon()) {
                                    // The coupon dialog (getDialogIsCoupon 1) gets the small
                                    // success dialog and none of the layout or success-text
                                    // handling below.
                                    DiscountDialogUtils.createDiscountSmallSuccessDialog(context, fragmentManager, discountDialogBuilder);
                                } else {
                                    int layoutType = R.layout.dialog_commit_success;
                                    if (discountDialogBuilder.getDialogType() == 4) {//特价房
                                        layoutType = R.layout.dialog_commit_success_special;
                                    } else if (discountDialogBuilder.getDialogType() == 3) {//惠友
                                        layoutType = R.layout.dialog_commit_success_discount;
                                    }

                                    if (discountDialogBuilder.getSuccessContentType() == 0) {
                                        discountDialogBuilder.setSuccessContent(discountDialogBuilder.getSuccessContent());
                                    } else {
                                        if (discountDialogBuilder.getSuccessContentEndType() == 0) {
                                            discountDialogBuilder.setSuccessContent(Utils.formatString(context, discountDialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                                        } else {
                                            discountDialogBuilder.setSuccessContent(Utils.formatString(context, discountDialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile) + Utils.formatString(context, discountDialogBuilder.getSuccessContentEndType(), DateUtils.computeServiceTime()));
                                        }
                                    }
                                    DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, discountDialogBuilder, discountBuilder, layoutType);
                                }
                                //保存打折弹窗所需神策埋点字段
                                DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), bean);
                            }
                        }

                        // Runs after every completed response, including the TipDialog case, not
                        // only on success.
                        if (mOnDiscountSuccessListener != null) {
                            mOnDiscountSuccessListener.onDiscountSuccess();
                        }

                        // Also runs for every completed response; this is the builder's own
                        // interface, separate from the dialog builder's confirm interface set in
                        // showCouponDialog.
                        if (discountBuilder.getDiscountDialogConfrimInterface() != null) {
                            discountBuilder.getDiscountDialogConfrimInterface().discountSuccess();
                        }
                        //添加神策埋点
                        setBuryPointLogic(bean, discountBuilder);
                    }

                    @Override
                    public void onFailed(String error) {
                        // On failure only the caller's discount interface hears about it, and no
                        // dialog is shown.
                        if (discountBuilder.getDiscountInterface() != null) {
                            discountBuilder.getDiscountInterface().discountFail(error);
                        }

                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
                        // A failure is logged with error code -1, order "-1" and leave-phone state
                        // "2".
                        buryPointLeavePhoneState(-1, "-1", "2", discountBuilder);
                    }
                });
            }
            // Runs on every call; the callback must already be on the builder, since the service
            // receives only the builder.
            DiscountService.loadDiscount(discountBuilder);
        }
    }

    /**
     * 设置二次提示弹窗逻辑
     */
    private static void setSecondaryShowLogic(final Context context, final FragmentManager fragmentManager, DiscountDialogBuilder discountDialogBuilder, final DiscountBuilder discountBuilder, boolean isShowSecondaryDialog) {
        int dialogType = discountDialogBuilder.getDialogType();
        // Shows the secondary confirm dialog only when all of these hold: one-key content is
        // non-empty, isShowSecondaryDialog is true (only from the logged-in path), the
        // confirm-style A/B value is "B", the type is 1 or 2, and it is not the coupon dialog.
        // Otherwise the discount is submitted at once.
        if (!TextUtils.isEmpty(discountDialogBuilder.getShanYanContent()) && isShowSecondaryDialog && "B".equals(ABTestHelper.getDiscountDialogConfirmStyle(discountBuilder.getPageName())) && (1 == dialogType || 2 == dialogType) && (1 != discountDialogBuilder.getDialogIsCoupon())) {
            // The 0 default is never used here, because the condition above allows only types 1
            // and 2.
            int layoutType = 0;
            if (discountDialogBuilder.getDialogType() == 1) {//顾问
                layoutType = R.layout.dialog_success_secondary_phone_number_consultant;
                // Binders and confirm listeners are registered again before
                // createSecondaryConfirmDialog, so the dialog binds with this flow's builders.
                setConsultantViewLogic(context, fragmentManager, discountDialogBuilder, discountBuilder);
            }
            if (discountDialogBuilder.getDialogType() == 2) {//枢纽
                layoutType = R.layout.dialog_success_secondary_phone_number_sub;
                setSubViewLogic(context, fragmentManager, discountDialogBuilder, discountBuilder);
            }
            DiscountDialogUtils.createSecondaryConfirmDialog(context, fragmentManager, discountBuilder, layoutType);
        } else {
            discount(context, fragmentManager, discountBuilder, discountDialogBuilder);
        }
    }

    /**
     * 设置神策埋点逻辑
     */
    public static void setBuryPointLogic(ResponseBean<DiscountBean> bean, DiscountBuilder discountBuilder) {
        // Maps the response code to a leave-phone state: 7002 gives "3", the leave-phone code
        // gives "2" (both with order "-1"), and anything else gives "1" with the order id.
        if (bean.code == 7002) {
            buryPointLeavePhoneState(bean.code, "-1", "3", discountBuilder);
        } else if (bean.code == Api.RESPONSE_CODE_LEAVE_PHONE) {
            buryPointLeavePhoneState(bean.code, "-1", "2", discountBuilder);
        } else {
            // Any other code reads bean.data, so the response must carry data here.
            buryPointLeavePhoneState(bean.code, bean.data.getOrderId(), "1", discountBuilder);
        }
    }

    /**
     * 弹窗神策埋点-是否留电回调
     *
     */
    public static void buryPointLeavePhoneState(int errorCode, String orderId, String leavePhoneState, DiscountBuilder discountBuilder) {
        // The builder's own map is changed in place. A null or empty map means nothing is logged
        // and no keys are added.
        Map map = discountBuilder.getMap();
        if (map == null || map.size() <= 0) return;
        map.put("op_type", discountBuilder.getOpType());
        // A null or empty order id is logged as "-1", matching the failure paths.
        map.put("order_id", orderId == null || TextUtils.isEmpty(orderId) ? "-1" : orderId);
        map.put("leave_phone_state", leavePhoneState);
        // Stored as a boxed Integer in the raw map, while the other values added here are strings
        // or the op type.
        map.put("error_code", errorCode);
        Statistics.onEvent("e_click_confirm_leave_phone", map);
    }

    /**
     * Called only by the ordinary phone-login success path, through showLoginLogic.
     */
    public interface onLoginSuccessListener {
        void onLoginSuccess();
    }

    /**
     * Called after the local success path and after every completed discount response in discount.
     */
    public interface onDiscountSuccessListener {
        void onDiscountSuccess();
    }

    /**
     * A single static slot: each call replaces the previous listener, and it stays held until
     * replaced.
     */
    public static void setOnLoginSuccessListener(onLoginSuccessListener loginSuccessListener) {
        mOnLoginSuccessListener = loginSuccessListener;
    }

    /**
     * Writes the same public static field that callers can also assign directly.
     */
    public static void setOnDiscountSuccessListener(onDiscountSuccessListener discountSuccessListener) {
        mOnDiscountSuccessListener = discountSuccessListener;
    }
}
