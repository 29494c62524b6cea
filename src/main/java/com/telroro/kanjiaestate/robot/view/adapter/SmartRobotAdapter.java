/*
 * Renders a list of RobotMessage items as seven row kinds, each backed by a helper. The
 * constructor registers every RobotMessage type constant with its helper's layout. convertItem
 * then sends each bound row to the helper for its view type. Text, image and tip helpers receive
 * an empty string as their last argument. Card, button, offers and list helpers receive the
 * OnRobotItemListener, so user actions on those rows reach the caller.
 */
package com.telroro.kanjiaestate.robot.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.robot.model.entity.AnswerItem;
import com.telroro.kanjiaestate.robot.model.entity.RobotMessage;
import com.telroro.kanjiaestate.robot.view.helper.RobotButtonItemHelper;
import com.telroro.kanjiaestate.robot.view.helper.RobotCardItemHelper;
import com.telroro.kanjiaestate.robot.view.helper.RobotImageItemHelper;
import com.telroro.kanjiaestate.robot.view.helper.RobotListItemHelper;
import com.telroro.kanjiaestate.robot.view.helper.RobotOffersItemHelper;
import com.telroro.kanjiaestate.robot.view.helper.RobotTextItemHelper;
import com.telroro.kanjiaestate.robot.view.helper.RobotTipItemHelper;

import java.util.List;

public class SmartRobotAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Held for the adapter's lifetime and passed only to the card, button, offers and list
     * helpers.
     */
    private OnRobotItemListener listener;
    private RobotTextItemHelper textHelper;
    private RobotImageItemHelper imageHelper;
    private RobotCardItemHelper cardHelper;
    private RobotButtonItemHelper buttonHelper;
    private RobotOffersItemHelper offersHelper;
    private RobotListItemHelper listHelper;
    private RobotTipItemHelper tipHelper;

    public SmartRobotAdapter(List<RobotMessage> data, OnRobotItemListener listener) {
        super(data);
        this.listener = listener;

        // Must run before the addItemType calls, since they read each helper's layout id;
        // reversing the order leaves the fields null and throws.
        initItemHelpers();
        addItemType(RobotMessage.TYPE_TEXT, textHelper.getLayoutId());
        addItemType(RobotMessage.TYPE_IMAGE, imageHelper.getLayoutId());
        addItemType(RobotMessage.TYPE_CARD, cardHelper.getLayoutId());
        addItemType(RobotMessage.TYPE_BUTTON, buttonHelper.getLayoutId());
        addItemType(RobotMessage.TYPE_OFFERS, offersHelper.getLayoutId());
        addItemType(RobotMessage.TYPE_LIST, listHelper.getLayoutId());
        addItemType(RobotMessage.TYPE_TIP, tipHelper.getLayoutId());
    }

    private void initItemHelpers() {
        // Every helper comes from its static getInstance rather than being constructed here.
        textHelper = RobotTextItemHelper.getInstance();
        imageHelper = RobotImageItemHelper.getInstance();
        cardHelper = RobotCardItemHelper.getInstance();
        buttonHelper = RobotButtonItemHelper.getInstance();
        offersHelper = RobotOffersItemHelper.getInstance();
        listHelper = RobotListItemHelper.getInstance();
        tipHelper = RobotTipItemHelper.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The cast relies on every data element being a RobotMessage, as the constructor's
        // List<RobotMessage> parameter implies. An element of another class would throw
        // ClassCastException here.
        convertItem(holder, (RobotMessage) item);
    }

    protected void convertItem(BaseViewHolder helper, RobotMessage item) {
        // 根据多条目类型创建对应类型
        switch (helper.getItemViewType()) {
            case RobotMessage.TYPE_TEXT:
                textHelper.convert(helper, mContext, item, "");
                break;
            case RobotMessage.TYPE_IMAGE:
                imageHelper.convert(helper, mContext, item, "");
                break;
            case RobotMessage.TYPE_CARD:
                cardHelper.convert(helper, mContext, item, listener);
                break;
            case RobotMessage.TYPE_BUTTON:
                buttonHelper.convert(helper, mContext, item, listener);
                break;
            case RobotMessage.TYPE_OFFERS:
                offersHelper.convert(helper, mContext, item, listener);
                break;
            case RobotMessage.TYPE_LIST:
                listHelper.convert(helper, mContext, item, listener);
                break;
            case RobotMessage.TYPE_TIP:
                tipHelper.convert(helper, mContext, item, "");
                break;
        }

    }

    /**
     * Callback passed to the interactive helpers. onItemAction carries an action code with one
     * AnswerItem; onDataUpdate carries a whole list. The helpers decide what each action code
     * means.
     */
    public interface OnRobotItemListener {
        void onItemAction(int action, AnswerItem item);

        void onDataUpdate(List<AnswerItem> dataList);
    }
}
