package com.telroro.kanjiaestate.app.discount.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.app.discount.LoginInterface;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;

/**
 * 闪验一键登录: opens the login page the A/B style asks for and logs in with the one-key token.
 */
public class ShanYanUtils {
    //一键登录类型
    private static final int LOGIN_TYPE_SHAN_YAN = 4;

    //当前登录入口所属页面
    public static String PAGE_NAME = "p_home";

    private static LoginInterface mLoginInterface;

    public static void setOnLoginListener(LoginInterface loginInterface) {
        mLoginInterface = loginInterface;
    }

    /**
     * 老版登录页: the intent built by LoginManager (HomeActivity, login entrance)
     */
    public static void openLoginFragment(Context context, Intent discountIntent, int requestCode) {
        if (requestCode != -1 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(discountIntent, requestCode);
        } else {
            if (!(context instanceof Activity)) discountIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(discountIntent);
        }
    }

    /**
     * 手机号验证码登录弹窗; a login made there completes the pending login gate.
     */
    public static void openLoginDialog(Context context) {
        PublicDialogUtils.setOnLoginSuccessListener(new PublicDialogUtils.onLoginSuccessListener() {
            @Override
            public void loginSuccess() {
                OnLoginListener listener = LoginManager.abtainListener();
                if (listener != null) {
                    listener.onLoginComplete(LoginManager.getRequestCode());
                }
                LoginManager.removeCallback();
            }
        });
        PublicDialogUtils.createLoginPhoneDialog(context, ((FragmentActivity) context).getSupportFragmentManager(),
                context.getString(R.string.dialog_login_title), context.getString(R.string.dialog_login_content));
    }

    /**
     * 闪验授权页; when it cannot open, B falls back to the login page and C to the login dialog.
     */
    public static void openShanYanPage(String loginStyle, Context context, Intent discountIntent, int requestCode) {
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            if (code != 1000) {
                if ("C".equals(loginStyle) && context instanceof FragmentActivity) {
                    openLoginDialog(context);
                } else {
                    openLoginFragment(context, discountIntent, requestCode);
                }
            }
        }, (code, result) -> {
            if (code == 1000) {
                setOnLoginListener(new LoginInterface() {
                    @Override
                    public void loginSuccess(LoginRes loginRes) {
                        OnLoginListener listener = LoginManager.abtainListener();
                        if (listener != null) {
                            listener.onLoginComplete(LoginManager.getRequestCode());
                        }
                        LoginManager.removeCallback();
                    }

                    @Override
                    public void loginFail(String loginErrorMsg) {
                    }
                });
                makeOneKeyLogin(context, result, "");
            } else {
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
    }

    /**
     * 用闪验token登录
     *
     * @param result 闪验SDK返回的token参数(json)
     */
    public static void makeOneKeyLogin(Context context, String result, String pageName) {
        LoginReq.ShanYan params = new Gson().fromJson(result, LoginReq.ShanYan.class);
        new UserModel().login(LOGIN_TYPE_SHAN_YAN, params, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> bean) {
                OneKeyLoginManager.getInstance().finishAuthActivity();
                if (bean.code == Api.RESPONSE_CODE_SUCCESS && bean.data != null) {
                    LoginManager.saveUser(bean.data);
                    if (mLoginInterface != null) mLoginInterface.loginSuccess(bean.data);
                } else if (mLoginInterface != null) {
                    mLoginInterface.loginFail(bean.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                OneKeyLoginManager.getInstance().finishAuthActivity();
                if (mLoginInterface != null) mLoginInterface.loginFail(msg);
            }
        });
    }
}
