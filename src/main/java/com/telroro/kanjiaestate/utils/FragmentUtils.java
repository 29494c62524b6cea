/*
 * Static navigation helpers that build intents with entrance extras and start activities.
 * loginPage picks a login style from its argument or from the AB-test configuration for the page.
 * It then opens the old login page, a login dialog or the one-key login SDK page, depending on a
 * stored flag and the OS version. houseDetail chooses the detail activity from
 * Constants.AB_HOUSEDETAIL.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanDialogUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;

public class FragmentUtils {
    public static void skipSeekHouse(Context context){
        Intent intent = new Intent(context, HouseActivity.class);
        // Entrance value 1 tells HouseActivity how it was opened.
        intent.putExtra("bundle_house_entrance", 1);
        context.startActivity(intent);
    }
    public static void adviceFeedBack(Context context) {
        //意见反馈
        Intent intent = new Intent(context, CenterActivity.class);
        intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_ADVICE_FEEDBACK);
        context.startActivity(intent);
    }

    public static void FeedBack(Context context) {
        //反馈问题
        Intent intent = new Intent(context, CenterActivity.class);
        intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_FEEDBACK);
        context.startActivity(intent);
    }

    /**
     * Starts the consultant page for the employee with entrance value 2.
     */
    public static void skipCounselorDetail(Context context, String token, String employeeId) {
        Intent intent = new Intent(context, ConsultantActivity.class);
        intent.putExtra("consultant_employee_id", employeeId);
        intent.putExtra("bundle_consultant_entrance", 2);
        context.startActivity(intent);
    }
    /**
     * 每日阅读跳新
     *
     * @param context  context
     * @param employId employId
     * @param skipType skipType
     */
    public static void readGoDynamicCounselorDetail(Context context, String employId, Integer skipType) {
        Intent intent = new Intent(context, ConsultantActivity.class);
        intent.putExtra("consultant_employee_id", employId);
        // Same as skipCounselorDetail except for the extra page index of -1.
        intent.putExtra("consultant_page_index", -1);
        intent.putExtra("bundle_consultant_entrance", 2);
        context.startActivity(intent);
    }



    /**
     * @param loginStyle   登录样式：优先取传递过来的值，没有传值按页面名称取abtest配置
     * @param fromActivity 页面名称，没有传值取p_home
     */
    public static void loginPage(Context mContext, Intent discountIntent, int requestCode, String loginStyle, String fromActivity) {
        // PAGE_NAME is a shared static field that keeps its value after this call; it is set first
        // because the AB-test lookup below reads it.
        if (StringUtil.isEmpty(fromActivity)) {//如果没传递页面名称，取值默认为p_home
            ShanYanUtils.PAGE_NAME = "p_home";//页面名称
        } else {
            ShanYanUtils.PAGE_NAME = fromActivity;//页面名称
        }

        String abTestLoginStyle = ABTestHelper.getLoginStyle(ShanYanUtils.PAGE_NAME);//登录样式，为abtest配置
        // An explicit style wins. With a null style and page "p_home", the AB-test style for
        // p_home is used.
        if (StringUtil.isEmpty(loginStyle)) {//没传递过来loginStyle参数，根据页面名称判断
            loginStyle = abTestLoginStyle;
        }

        // The stored flag (default 1) set to 2, or an API level of exactly 26, skips the SDK. On
        // that path "B" opens the old page like "A", and "C" opens a dialog.
        if ((int) SPUtils.get(SPUtils.IS_FLASH_LOGIN, 1) == 2
                || com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.O) {
            switch (loginStyle) {
                case "A":
                case "B":
                    //老版登录页（登录样式）
                    ShanYanUtils.openLoginFragment(mContext, discountIntent, requestCode);
                    break;
                case "C":
                    ShanYanUtils.openLoginDialog(mContext);

                    break;
                default:
                    break;
            }
        } else {//调一键闪验登录SDK
            // Otherwise "A" still opens the old page, while "B" and "C" go through the one-key
            // login SDK.
            switch (loginStyle) {
                case "A":

                    //老版登录页（登录样式）
                    ShanYanUtils.openLoginFragment(mContext, discountIntent, requestCode);

                    break;
                case "B":
                    // The theme must be set on the login manager before the page opens so the page
                    // uses it: "B" builds a full-page config with the intent and request code, "C"
                    // a dialog config.
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(
                            ShanYanDialogUtils.getShanYanUICofig(BaseApplication.getInstance(), mContext, discountIntent, requestCode));
                    ShanYanUtils.openShanYanPage(loginStyle, mContext, discountIntent, requestCode);
                    break;
                case "C"://弹窗
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanDialogUtils.getDialogUiConfig(BaseApplication.getInstance(), mContext));
                    ShanYanUtils.openShanYanPage(loginStyle, mContext, discountIntent, requestCode);
                    break;
                // Any other style, on either path, opens nothing.
                default:
                    break;
            }
        }

    }

    /**
     * 房源详情页跳转
     *
     * @param context   context
     * @param projectId projectId
     */
    public static void houseDetail(Context context, String projectId) {
        // Passes an empty key, so no caller-chosen extra is added.
        houseDetail(context, projectId, "", "");
    }

    /**
     * @param context
     * @param projectId
     */
    public static void houseDetail(Context context, String projectId, String key, String entrance) {
        Intent intent = null;
        // "A" opens HouseDetailsPageActivity with only the project id; "B" and "C" open
        // HouseDetailActivity with the project id plus its entrance constant.
        switch (Constants.AB_HOUSEDETAIL) {
            case "A": {
                intent = new Intent(context, HouseDetailsPageActivity.class);
                intent.putExtra("project", projectId);
            }
            break;
            case "B":
            case "C": {
                intent = new Intent(context, HouseDetailActivity.class);
                intent.putExtra("project", projectId);
                intent.putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_HOUSEDETAIL);
            }
            break;
        }
        // Adds one caller-chosen extra only when the key is non-empty: key "from" with entrance
        // "search" adds from=search.
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra(key, entrance);
        }
        context.startActivity(intent);
    }

    public static void customerService(Context context) {
    }
}
