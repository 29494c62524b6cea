/*
 * Singleton that toggles a project subscription and reports the outcome. The public doSubscribe
 * stores the request bean and listener in shared fields and derives the requested status from the
 * current one. A cancellation first needs confirmation through CancelDialog. The private
 * doSubscribe passes context, fragment manager, dialog content and two request descriptors to
 * SubDiscountUtils and registers the result callback. Because state lives in the singleton, a new
 * call before an earlier one finishes overwrites the bean, listener and status that the callback
 * reads.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.intelligence.model.entities.Subscribe;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;

/**
 * 订阅工具类
 */
public class SubscribeUtil {

    public interface SubscribeListener {
        /**
         * 订阅成功
         */
        void success(int subStatus);
    }

    /**
     * These codes serve both as the current state in Subscribe.value and as the requested status
     * sent onward.
     */
    private static final int DO_SUBSCRIBE = 1;
    private static final int DO_CANCEL = 2;

    private Subscribe bean;
    private SubscribeListener mSubscribeListener;
    private static  SubscribeUtil instance;
    private int mSubStatus;

    public static SubscribeUtil getInstance() {
        if (instance == null){
            synchronized (SubscribeUtil.class){
                if (instance == null){
                    instance = new SubscribeUtil();
                }
            }
        }
        return instance;
    }

    public void doSubscribe(Subscribe subscribe,SubscribeListener subscribeListener) {
        if (subscribe == null){
            return;
        }
        this.bean = subscribe;
        this.mSubscribeListener = subscribeListener;
        // The current value 2 requests 1 (subscribe), and 1 requests 2 (cancel). Any other value
        // leaves mSubStatus as the previous call set it, or 0 on first use.
        if (bean.value == DO_CANCEL) {
            mSubStatus = DO_SUBSCRIBE;
        } else if (bean.value == DO_SUBSCRIBE) {
            mSubStatus = DO_CANCEL;
        }
        if (mSubStatus == DO_CANCEL){
            CancelDialog.Builder builder = new CancelDialog.Builder(bean.context);
            CancelDialog dialog = builder.create(bean.context.getString(R.string.cancel_sub_tip));
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnClickListener() {
                    // Confirming dismisses the dialog before starting the request. Declining only
                    // dismisses, so nothing is sent and the listener is not called.
                    dialog.dismiss();
                    doSubscribe(getDiscountBuilder());
                }

                @Override
                public void setNoOnClickListener() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else {
            doSubscribe(getDiscountBuilder());
        }
    }

    /**
     * 发起订阅或取消订阅
     */
    private void doSubscribe(DiscountDialogBuilder builder) {
        SubDiscountUtils.setSubDiscount(
                bean.context,
                bean.fragmentManager,
                builder,
                DiscountFactory.makeDiscountForSub(bean.opType, bean.projectId, bean.pageName, bean.map),
                SubDiscountFactory.makeDiscountForSubcribe(mSubStatus, bean.subType, bean.projectId));
        // The callback reads mSubStatus and mSubscribeListener when it runs, so it reports
        // whatever the latest call stored.
        SubDiscountUtils.setOnSubDiscountSuccessListener((subDiscountBean -> {
            // Code 0 means success; any other code shows the failure toast and skips the listener.
            if (subDiscountBean.code == 0) {
                if(null != mSubscribeListener) {
                    mSubscribeListener.success(mSubStatus);
                }
            } else {
                ToastUtils.showShort(R.string.sub_fail);
            }

        }));
    }


    /**
     * 构建弹窗内容 信息
     */
    private DiscountDialogBuilder getDiscountBuilder() {
        // Fixed news-subscription content: an icon and texts before the request, and a success
        // icon and text after it.
        return DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news,
                bean.context.getString(R.string.dialog_login_title_news),
                bean.context.getString(R.string.dialog_login_content_news),
                R.drawable.ic_house_detail_news_success,
                R.string.dialog_success_content_news,
                "及时了解楼盘动态，买房时机不错过！");
    }
}
