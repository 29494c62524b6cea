/*
 * Shows a user's collected items as a mixed list. View type 0 renders a project card, and view
 * type 1 renders a house layout through ApartmentItemView. Each bind forces the row to a fixed
 * width and then fills the row by its type. Tapping a project card opens the item's jump URL and
 * sends a tracking event chosen by platform type, while other taps are reported through the
 * adapter's child-click listeners. setAllChecked marks or clears every item and redraws the list.
 */
package com.telroro.kanjiaestate.center.view.adapter;

import android.view.View;

import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.analytics.event.CollectionTracker;
import com.telroro.kanjiaestate.center.model.entity.CollectionProjectBean;
import com.telroro.kanjiaestate.house.model.entity.ApartmentItemViewEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.widget.ApartmentItemView;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;
import com.telroro.kanjiaestate.utils.ClickUtils;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.widget.custom.CustomCardView;

import java.util.List;

public class CollectionProjectAdapter extends BaseMultiItemQuickAdapter<CollectionProjectBean, BaseViewHolder> {

    /**
     * Layout position of the row bound most recently; it is overwritten on every bind, so later it
     * does not identify any one row.
     */
    private int position;

    public CollectionProjectAdapter(List<CollectionProjectBean> data) {
        super(data);
        // These numbers must match the item type each CollectionProjectBean reports: 0 uses the
        // project card layout and 1 the house layout item.
        addItemType(0, R.layout.rv_item_house_new_card_collection);
        addItemType(1, R.layout.item_house_layout_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectionProjectBean baseRecommendation) {
        bindItem(baseViewHolder, baseRecommendation);
    }

    protected void bindItem(final BaseViewHolder holder, CollectionProjectBean baseRecommendation) {
        // The cast to RecyclerView.LayoutParams holds for rows the RecyclerView creates. The width
        // is set to 375 dp on every bind, for example 1125 px on a density-3 screen.
        RecyclerView.LayoutParams cardParams =
                (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        cardParams.width =
                SizeUtils.dp2px(375);
        holder.getConvertView().setLayoutParams(cardParams);

        if (baseRecommendation != null) {
            // Only a non-null bean is bound; a null bean leaves the recycled views as they were,
            // but the click listeners below are still added.
            position = holder.getLayoutPosition();
            switch (holder.getItemViewType()) {
                case 0:
                    bindProjectCard(position, holder, baseRecommendation.getProject());
                    break;
                case 1:
                    // A type 1 row needs getHouse, its total price and its status to be non-null,
                    // since their getters are called directly.
                    HouseLayoutEntity.ListBean houseLayoutBean = baseRecommendation.getHouse();
                    ApartmentItemView apartmentItemView = holder.getView(R.id.aiv);
                    // Only the first entry of getApartImg is used, and a null or empty list gives
                    // an empty URL; type is fixed to 1 for every house row.
                    ApartmentItemViewEntity apartmentItemViewEntity = ApartmentItemViewEntity.builder()
                            .acAcreage(houseLayoutBean.getAcAcreage())
                            .acreage(houseLayoutBean.getAcreage())
                            .apartmentId(houseLayoutBean.getHouseTypeId())
                            .price(houseLayoutBean.getHouseTotalPrice().getPrice())
                            .unit(houseLayoutBean.getHouseTotalPrice().getUnit())
                            .orientation(houseLayoutBean.getOrientation())
                            .projectId(houseLayoutBean.getProjectId())
                            .status(houseLayoutBean.getStatus().getValue())
                            .summary(houseLayoutBean.getSummary())
                            .surplusNumber(houseLayoutBean.getHouseOnSaleNum())
                            .url(houseLayoutBean.getApartImg() != null && houseLayoutBean.getApartImg().size() > 0 ?
                                    houseLayoutBean.getApartImg().get(0) : "")
                            .projectName(houseLayoutBean.getProjectName())
                            .type(1)
                            .build();
                    apartmentItemView.setData(apartmentItemViewEntity);
                    // A tap on aiv goes to the adapter's child-click listener rather than being
                    // handled here.
                    holder.addOnClickListener(R.id.aiv);
                    break;
                default:
                    break;
            }
        }

        // Added for every row type, so the adapter's child-click listener must handle these ids
        // whichever layout the row uses.
        holder.addOnClickListener(R.id.rl_house_bg)
                .addOnClickListener(R.id.iv_icon);
    }

    /**
     * 绑定楼盘卡片
     */
    private void bindProjectCard(int pos, final BaseViewHolder holder, GlobalHouseEntity housesInfo) {
        // setGone with true makes the badge visible and with false hides it, so the sold-out badge
        // shows exactly when isShowIndex is true.
        if (housesInfo.isShowIndex()) {
            holder.setGone(R.id.layout_sell_out, true);
        } else {
            holder.setGone(R.id.layout_sell_out, false);
        }

        // 售罄楼盘角标
        holder.getView(R.id.layout_sell_out).setOnClickListener(view -> {

        });

        // 项目列表卡片
        CustomCardView cardView = holder.getView(R.id.ctv_view);
        // The empty listener set just above makes the sold-out badge clickable, so taps on it are
        // consumed there instead of passing to views behind it.
        cardView.setData(housesInfo);
        // Replaced on each bind so the listener captures the current holder and entity of a
        // recycled row.
        holder.getView(R.id.cl_root).setOnClickListener(view -> {
            onProjectClick(holder, housesInfo, view);
        });
    }

    private void onProjectClick(BaseViewHolder holder, GlobalHouseEntity housesInfo, View view) {
        // cl_root and a 2000 ms window are passed to ClickUtils.preventRepeatClick before the jump
        // is made.
        ClickUtils.preventRepeatClick(holder.getView(R.id.cl_root), 2000);
        JumpUtils.jump(mContext, housesInfo.getJumpUrl());
        // platType 1, 2 and 3 map to three page names for tracking, and any other value jumps
        // without tracking. The position sent is getAdapterPosition at tap time, not the position
        // captured at bind.
        if (housesInfo.getPlatType() == 1) {
            CollectionTracker.trackProjectClick("p_project_details", holder.getAdapterPosition(), housesInfo.getProjectId(), housesInfo.getJumpUrl());
        } else if (housesInfo.getPlatType() == 2) {
            CollectionTracker.trackProjectClick("p_developer_project_details", holder.getAdapterPosition(), housesInfo.getProjectId(), housesInfo.getJumpUrl());
        } else if (housesInfo.getPlatType() == 3) {
            CollectionTracker.trackProjectClick("p_esf_house_details", holder.getAdapterPosition(), housesInfo.getProjectId(), housesInfo.getJumpUrl());
        }
    }

    public void setAllChecked(boolean isAllChecked) {
        // Changes the adapter's own data list, so the checked flags stay on the beans; an empty
        // list only triggers the refresh.
        List<CollectionProjectBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(isAllChecked);
        }
        // A full refresh is used because any row's checked state may have changed.
        notifyDataSetChanged();
    }

}
