/*
 * Toggles the project's subscription for one notification type and reports the outcome through a
 * SubscribeStatusListener instead of restyling a view. createSubscribeDialog stores the entity,
 * its project id, the context and the fragment manager in static fields. It turns the current
 * status into a target status and, when cancelling, waits for confirmation first. It then builds a
 * type-specific dialog and request for SubDiscountUtils. A successful reply writes the target into
 * the matching SubTypeInfo of the captured entity and calls onSuccess after subscribing or
 * onCancel after cancelling.
 */
package com.telroro.kanjiaestate.housedetail.view.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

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

public class HouseDetailSubscribeDialog {
    private static final String mPageName = "p_project_details";
    /**
     * Filled by each createSubscribeDialog call and shared by the helpers below; mContext is read
     * again when a reply arrives.
     */
    private static String mProjectId;
    private static Context mContext;
    private static FragmentManager mFragmentManager;
    /**
     * Holds the target status: 1 means subscribe and 2 means cancel. It keeps its previous value
     * when subStatus is neither 1 nor 2.
     */
    private static int mSubStatus;//根据mSubStatus来判断是订阅还是取消订阅
    private static HouseDetailEntity mEntity;

    /**
     * @description 创建订阅推送对话框
     */
    public static void createSubscribeDialog(final HouseDetailEntity entity, Context context, FragmentManager fragmentManager, final int subscribeType, final int subType, int subStatus, Map infoMap, final SubscribeStatusListener listener) {
        mEntity = entity;
        // entity and its project info must be non-null, since the project id is read straight
        // away.
        mProjectId = mEntity.getProjectInfo().getProjectId();
        mContext = context;
        mFragmentManager = fragmentManager;
        //根据subStatus来判断是订阅还是取消订阅
        if (subStatus == 2) {
            // Current 2 becomes target 1 (subscribe); current 1 becomes target 2 (cancel).
            mSubStatus = 1;
        } else if (subStatus == 1) {
            mSubStatus = 2;
        }

        // For a cancel, OK dismisses the dialog and then sends the request with the same
        // arguments. No only dismisses it, so the listener is never called.
        if (mSubStatus == 2) {
            //取消订阅需弹框提示
            final String title = mContext.getString(R.string.cancel_sub_tip);
            final CancelDialog.Builder builder = new CancelDialog.Builder(mContext);
            final CancelDialog dialog = builder.create(title);
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnClickListener() {
                    dialog.dismiss();
                    setSubDiscountLogic(subscribeType, subType, subStatus, infoMap, listener);
                }

                @Override
                public void setNoOnClickListener() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            setSubDiscountLogic(subscribeType, subType, subStatus, infoMap, listener);
        }
    }

    private static void setSubDiscountLogic(int subscribeType, int discountType, int subStatus, Map infoMap, SubscribeStatusListener listener) {
        // Makes the same per-type choice as HouseDetailSubDiscountUtils, but the last text comes
        // from a string resource for each type. A subscribeType outside 1-3 leaves builder null
        // and sdk_event empty.
        DiscountDialogBuilder builder = null;
        String sdk_event = "";
        if (subscribeType == 1) {
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_change_price,
                    mContext.getString(R.string.dialog_login_title_change_price),
                    mContext.getString(R.string.dialog_login_content_change_price),
                    R.drawable.ic_house_detail_change_price_success,
                    R.string.dialog_success_content_change_price, mContext.getString(R.string.dialog_login_shanyan_content_change_price));
            sdk_event = "10018";
        } else if (subscribeType == 2) {
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_open,
                    mContext.getString(R.string.dialog_login_title_open),
                    mContext.getString(R.string.dialog_login_content_open),
                    R.drawable.ic_house_detail_open_success,
                    R.string.dialog_success_content_open, mContext.getString(R.string.dialog_login_shanyan_content_open));
            sdk_event = "10019";
        } else if (subscribeType == 3) {
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news,
                    mContext.getString(R.string.dialog_login_title_news),
                    mContext.getString(R.string.dialog_login_content_news),
                    R.drawable.ic_house_detail_news_success,
                    R.string.dialog_success_content_news, mContext.getString(R.string.dialog_login_shanyan_content_news));
            sdk_event = "10005";
        }
        setSubDiscountLogic(builder, sdk_event, discountType, subStatus, subscribeType, infoMap, listener);
    }

    /**
     * @param sdk_event     sdk的discountCode
     * @param discountType  优惠类型
     * @param subStatus     订阅状态
     * @param subscribeType 订阅类型
     */
    private static void setSubDiscountLogic(DiscountDialogBuilder builder, String sdk_event, final int discountType,
                                            int subStatus, final int subscribeType, final Map infoMap, final SubscribeStatusListener listener) {
        // Both are captured so the reply uses this request's target and entity, even if another
        // createSubscribeDialog call replaces the static fields before it arrives.
        final int requestStatus = mSubStatus;
        final HouseDetailEntity requestEntity = mEntity;
        SubDiscountUtils.setSubDiscount(mContext, mFragmentManager, builder,
                DiscountFactory.makeDiscountForSub(sdk_event, mProjectId, mPageName, infoMap),
                SubDiscountFactory.makeDiscountForSubcribe(mSubStatus, discountType, mProjectId));
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> bean) {
                if (requestEntity == null) {
                    return;
                }
                SubTypeInfo priceInfo = requestEntity.getSubInfo().getSubPriceInfo();
                SubTypeInfo openTimeInfor = requestEntity.getSubInfo().getSubOpentimeInfo();
                SubTypeInfo dynamicInfo = requestEntity.getSubInfo().getSubDynamicInfo();
                // A non-zero code shows the failure toast and calls neither listener method.
                if (bean.code == 0) {
                    // The status captured when the request was made decides which callback fires.
                    if (requestStatus == 1) {
                        // A null listener is allowed; the status is still written.
                        setSubStatus(subscribeType, priceInfo, openTimeInfor, dynamicInfo, 1);
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else if (requestStatus == 2) {
                        // On a cancel, the listener gets onCancel before the cancel toast is
                        // shown.
                        setSubStatus(subscribeType, priceInfo, openTimeInfor, dynamicInfo, 2);
                        if (listener != null) {
                            listener.onCancel();
                        }
                        XToast.makeDialogText(mContext, mContext.getString(R.string.cancel_subscribe), false).show();
                    }
                } else {
                    ToastUtils.showShort(R.string.sub_fail);
                }
            }
        });
    }

    /**
     * Routes by subscribeType: 1 to price, 2 to opening time and 3 to news. Any other value
     * changes nothing, though the listener is still called.
     */
    private static void setSubStatus(int subscribeType, SubTypeInfo priceInfo, SubTypeInfo openTimeInfor, SubTypeInfo dynamicInfo, int status) {
        switch (subscribeType) {
            case 1:
                setSubStatus(priceInfo, status);
                break;
            case 2:
                setSubStatus(openTimeInfor, status);
                break;
            case 3:
                setSubStatus(dynamicInfo, status);
                break;
            default:
                break;
        }
    }

    /**
     * Skips a type whose info is absent.
     */
    private static void setSubStatus(SubTypeInfo info, int status) {
        if (info != null) {
            info.setSubStatus(status);
        }
    }
}
