/*
 * Toggles the project's subscription for one notification type (price change, opening time or
 * news) and restyles the TextView that triggered it. setSubDiscountParam must run first, because
 * it fills the static context, fragment manager, project id and entity that every later step
 * reads. doSubDiscountLogic turns the current status into a target status and asks for
 * confirmation only when cancelling. It then builds a type-specific dialog and request and hands
 * both to SubDiscountUtils. On a success code the reply writes the target into the matching
 * SubTypeInfo and switches the TextView's style; initSubViewStyle applies the same styles from a
 * stored status.
 */
package com.telroro.kanjiaestate.housedetail.view.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity.SubTypeInfo;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;

import java.util.Map;

public class HouseDetailSubDiscountUtils {
    private static final String mPageName = "p_project_details";
    /**
     * Set by setSubDiscountParam and shared by all later calls; a newer call replaces them even
     * for a reply still pending.
     */
    private static String mProjectId;
    private static Context mContext;
    private static FragmentManager mFragmentManager;
    /**
     * Holds the target status of the request: 1 means subscribe and 2 means cancel. It keeps its
     * previous value when subStatus is neither 1 nor 2.
     */
    private static int mSubStatus;//根据mSubStatus来判断是订阅还是取消订阅
    /**
     * Read only when a reply arrives, so it reflects the latest setSubDiscountParam call rather
     * than the one in force when the request was sent.
     */
    private static HouseDetailEntity mEastateData;

    /**
     * @description 设置SubDiscount需要的参数
     */
    public static void setSubDiscountParam(Context context, FragmentManager fragmentManager, String projectId, HouseDetailEntity eastateData){
        mContext = context;
        mFragmentManager = fragmentManager;
        mProjectId = projectId;
        mEastateData = eastateData;
    }

    /**
     * 处理优惠逻辑
     *
     * @param subscribeType 订阅类型
     * @param subType       优惠类型
     * @param subStatus     当前订阅状态
     */
    public static void doSubDiscountLogic(TextView textView, final int subscribeType,final int subType, int subStatus, Map infoMap) {
        //根据subStatus来判断是订阅还是取消订阅
        if (subStatus == 2) {
            // Current status 2 (not subscribed) becomes target 1, subscribe; current 1 becomes
            // target 2, cancel. For example, subStatus 1 leads to the confirmation dialog below.
            mSubStatus = 1;
        }else if (subStatus == 1){
            mSubStatus = 2;
        }

        // Cancelling waits for confirmation: OK reruns the same arguments through
        // setSubDiscountLogic, and No only closes the dialog, so no request is sent.
        if (mSubStatus == 2){
            //取消订阅需弹框提示
            final String title = mContext.getString(R.string.cancel_sub_tip);
            final CancelDialog.Builder builder = new CancelDialog.Builder(mContext);
            final CancelDialog dialog = builder.create(title);
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnClickListener() {
                    dialog.dismiss();
                    setSubDiscountLogic(textView, subscribeType, subType, subStatus, infoMap);
                }

                @Override
                public void setNoOnClickListener() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else{
            setSubDiscountLogic(textView, subscribeType, subType, subStatus, infoMap);
        }
    }

    private static void setSubDiscountLogic(TextView textView, int subscribeType, int discountType, int subStatus, Map infoMap){
        // subscribeType picks the dialog art, texts and sdk event code. A value other than 1, 2 or
        // 3 leaves builder null and sdk_event empty, and both are still passed on.
        DiscountDialogBuilder builder = null;
        String sdk_event = "";
        if (subscribeType == 1){
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_change_price,
                    mContext.getString(R.string.dialog_login_title_change_price),
                    mContext.getString(R.string.dialog_login_content_change_price),
                    R.drawable.ic_house_detail_change_price_success,
                    R.string.dialog_success_content_change_price,"涨价降价及时了解，买房时机不错过！");
            sdk_event = "10018";
        }else if (subscribeType == 2){
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_open,
                    mContext.getString(R.string.dialog_login_title_open),
                    mContext.getString(R.string.dialog_login_content_open),
                    R.drawable.ic_house_detail_open_success,
                    R.string.dialog_success_content_open,"开盘时间及时了解，买房时机不错过！");
            sdk_event = "10019";
        }else if(subscribeType == 3){
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news,
                    mContext.getString(R.string.dialog_login_title_news),
                    mContext.getString(R.string.dialog_login_content_news),
                    R.drawable.ic_house_detail_news_success,
                    R.string.dialog_success_content_news,"及时了解楼盘动态，买房时机不错过！");
            sdk_event = "10005";
        }
        // discountType here is the subType argument originally given to doSubDiscountLogic.
        setSubDisocuntLogic(builder, sdk_event, discountType, subStatus, subscribeType, textView,infoMap);
    }

    /**
     *
     * @param sdk_event sdk的discountCode
     * @param discountType 优惠类型
     * @param subStatus    订阅状态
     * @param subscribeType 订阅类型
     */
    private static void setSubDisocuntLogic(DiscountDialogBuilder builder, String sdk_event, int discountType, int subStatus , final int subscribeType, final TextView textView, final Map infoMap) {
        // Copied into a local so the reply is judged by this request's target, even if a later
        // doSubDiscountLogic call changes the static field before it arrives.
        final int targetStatus = mSubStatus;
        // The subscribe request is built from the target status, not from the incoming subStatus.
        SubDiscountUtils.setSubDiscount(mContext, mFragmentManager, builder, DiscountFactory.makeDiscountForSub(sdk_event, mProjectId, mPageName, infoMap), SubDiscountFactory.makeDiscountForSubcribe(targetStatus, discountType, mProjectId));
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {

            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> bean) {
                // Without an entity nothing is updated and no failure toast appears, even for a
                // non-zero code.
                if (mEastateData == null){
                    return;
                }
                // All three infos are read, but setSubStatus changes only the one that matches
                // subscribeType.
                SubTypeInfo priceInfo = mEastateData.getSubInfo().getSubPriceInfo();
                SubTypeInfo openTimeInfor = mEastateData.getSubInfo().getSubOpentimeInfo();
                SubTypeInfo dynamicInfo = mEastateData.getSubInfo().getSubDynamicInfo();
                // The target status is the one captured when the request was sent. Code 0 means
                // success.
                if (bean.code == 0) {
                    // Subscribing marks the info 1 and shows the subscribed style. Cancelling
                    // marks it 2, restores the normal style and shows a cancel toast. Any other
                    // target value changes nothing.
                    if (targetStatus == 1) {
                        setSubStatus(subscribeType,priceInfo,openTimeInfor,dynamicInfo,1);
                        setSubscribedCheckedStyle(subscribeType, textView);
                    }else if(targetStatus == 2){
                        setSubStatus(subscribeType,priceInfo,openTimeInfor,dynamicInfo,2);
                        setSubscribeNormalStyle(subscribeType, textView);
                        XToast.makeDialogText(mContext, mContext.getString(R.string.cancel_subscribe), false).show();
                    }
                } else {
                    // A non-zero code leaves both the stored status and the view untouched and
                    // only shows the failure toast.
                    ToastUtils.showShort(R.string.sub_fail);
                }
            }
        });
    }

    /**
     * Routes by subscribeType: 1 to the price info, 2 to the opening-time info and 3 to the news
     * info; any other value does nothing.
     */
    private static void setSubStatus(int subscribeType,SubTypeInfo priceInfo,SubTypeInfo openTimeInfor,SubTypeInfo dynamicInfo,int status) {
        switch (subscribeType) {
            case 1:
                setSubStatus(priceInfo,status);
                break;
            case 2:
                setSubStatus(openTimeInfor,status);
                break;
            case 3:
                setSubStatus(dynamicInfo,status);
                break;
            default:
                break;
        }
    }

    /**
     * A missing info for the chosen type is skipped without error.
     */
    private static void setSubStatus(SubTypeInfo info,int status){
        if (info != null){
            info.setSubStatus(status);
        }
    }

    /**
     * The subscribed look uses grey text, a cancel prompt and the pressed icon; type 3 uses the
     * same icon in both looks. Types outside 1-3 leave the view as it was.
     */
    private static void setSubscribedCheckedStyle(int subscribeType, TextView textView) {
        switch (subscribeType) {
            case 1:
                setSubViewStyle(textView,R.color.color_c4cbcc,R.string.cancel_price_tip,R.drawable.ic_house_detail_change_price_b_pre);
                break;
            case 2:
                setSubViewStyle(textView,R.color.color_c4cbcc,R.string.cancel_open_tip,R.drawable.ic_house_detail_open_time_pre);
                break;
            case 3:
                setSubViewStyle(textView,R.color.color_c4cbcc,R.string.cancel_dynmic_tip,R.drawable.ic_area_rank_top);
                break;
        }
    }

    /**
     * The normal look mirrors the subscribed one with the blue colour and a notify text, so a
     * toggle swaps only these three resources.
     */
    private static void setSubscribeNormalStyle(int subscribeType, TextView textView) {
        switch (subscribeType) {
            case 1:
                setSubViewStyle(textView,R.color.color_00c0eb, R.string.abtest_price_change_notify,R.drawable.ic_house_detail_change_price_b);
                break;
            case 2:
                setSubViewStyle(textView,R.color.color_00c0eb,R.string.abtest_open_notify,R.drawable.ic_house_detail_open_time);
                break;
            case 3:
                setSubViewStyle(textView,R.color.color_00c0eb, R.string.abtest_daynic_notify,R.drawable.ic_area_rank_top);
                break;
        }
    }

    /**
     * Bounds must be set because setCompoundDrawables draws with the drawable's existing bounds;
     * here they are its minimum size. The icon sits left of the text and clears any other compound
     * drawables.
     */
    private static void setSubViewStyle(TextView view,int colorId,int stringId,int drawableId){
        view.setTextColor(mContext.getResources().getColor(colorId));
        view.setText(stringId);
        Drawable drawable = mContext.getResources().getDrawable(drawableId);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * 初始化订阅控件样式
     */
    public static void initSubViewStyle(int isSubcribed,int subscribeType,TextView textView){
        // Only 1 counts as subscribed; every other value, including 2, gets the normal style.
        if (isSubcribed == 1){//已订阅
            setSubscribedCheckedStyle(subscribeType,textView);
        }else{
            setSubscribeNormalStyle(subscribeType,textView);
        }
    }
}
