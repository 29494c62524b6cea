/*
 * Binds three kinds of house rows in a chat screen, choosing the layout from each
 * ChatHouseEntity's item type. Type 0 is a fixed-width new-house card, type 1 is a second-hand
 * house view and type 2 is a house-type view. Each kind registers its clickable child view with
 * the adapter, so taps reach the host's child-click listener.
 */
package com.telroro.kanjiaestate.im.view.adapter;

import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.ApartmentItemViewEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.view.view.SecondHeadHouseItemView;
import com.telroro.kanjiaestate.house.widget.ApartmentItemView;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseEntity;
import com.telroro.kanjiaestate.im.model.entity.HouseTypeNewHouseEntity;
import com.telroro.kanjiaestate.widget.custom.CustomCardView;

import java.util.List;

public class ChatProjectAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Overwritten on every type-0 bind, so it holds the layout position of the most recently bound
     * card row.
     */
    private int layoutPosition;

    public ChatProjectAdapter(List data) {
        // The layouts map item types to views: 0 is the card, 1 is the second-hand house and 2 is
        // the house type. Any other type gets no layout registered here.
        super(data);
        addItemType(0, R.layout.rv_item_house_new_card_collection);
        addItemType(1, R.layout.item_second_hand_house);
        addItemType(2, R.layout.item_view_chat_house_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ChatHouseEntity) item);
    }

    protected void bindItem(BaseViewHolder holder, ChatHouseEntity entity) {
        // A null entity returns early, so a recycled row keeps whatever content it showed before.
        if (entity == null) {
            return;
        }
        if (entity.getItemType() == 0) {
            // 卡片固定宽度
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
            // Width is fixed at 375 dp, converted to pixels for the screen density. At density 3,
            // for example, this is about 1125 px. The cast assumes the row sits directly in a
            // RecyclerView.
            layoutParams.width = SizeUtils.dp2px(375);
            holder.getConvertView().setLayoutParams(layoutParams);

            layoutPosition = holder.getLayoutPosition();

            // The card is filled only when both the house-type entity and its project exist.
            // Otherwise the recycled card keeps its old data, although the click is still
            // registered.
            if (entity.getHouseTypeNewHouseEntity() != null && entity.getHouseTypeNewHouseEntity().getProject() != null) {
                bindCard(layoutPosition, holder, entity.getHouseTypeNewHouseEntity().getProject());
            }

            holder.addOnClickListener(R.id.ctv_view);

        } else if (entity.getItemType() == 1) {
            SecondHeadHouseItemView houseItemView = holder.getView(R.id.house_item);
            houseItemView.setData(entity.getSecondHandHouseEntity());
            holder.addOnClickListener(R.id.house_item);
        } else if (entity.getItemType() == 2) {
            ApartmentItemView houseItemView = holder.getView(R.id.item_houseType);
            HouseTypeNewHouseEntity houseTypeNewHouseEntity = entity.getHouseTypeNewHouseEntity();
            // With no house-type entity, neither data nor a click listener is set on this row.
            if (houseTypeNewHouseEntity != null) {
                ApartmentItemViewEntity apartmentItemViewEntity = houseTypeNewHouseEntity.convertHouseType();
                if (apartmentItemViewEntity != null) {
                    houseItemView.setData(apartmentItemViewEntity);
                }
                holder.addOnClickListener(R.id.item_houseType);
            }
        }
    }

    private void bindCard(int layoutPosition, BaseViewHolder holder, GlobalHouseEntity item) {
        // With setGone, true makes the sell-out overlay visible and false removes it from the
        // layout. So the overlay shows exactly when isShowIndex is true.
        if (item.isShowIndex()) {
            holder.setGone(R.id.layout_sell_out, true);
        } else {
            holder.setGone(R.id.layout_sell_out, false);
        }
        ((CustomCardView) holder.getView(R.id.ctv_view)).setData(item);
    }

}
