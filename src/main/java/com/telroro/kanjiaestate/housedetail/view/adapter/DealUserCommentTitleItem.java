/*
 * Binds the header of the deal-user comment section from an OrderCommentBean payload. With at
 * least one comment, the title shows the total, the detail marker is visible, and tapping the
 * title opens the full comment list in a new HouseDetailActivity, logged with source "1".
 * Otherwise only the plain title shows. It shares its layout with DealUserBottomItem and, holding
 * no state, uses one shared instance.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;

/**
 * 成交用户点评
 */
public class DealUserCommentTitleItem implements SubItemInterface<HouseDetailEntity> {
    private static DealUserCommentTitleItem dealUserCommentTitleItem = new DealUserCommentTitleItem();
    public static DealUserCommentTitleItem newInstance(){
        return dealUserCommentTitleItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_detail_deal_user_comment;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity item) {
        // There is no null check, so a null item or payload throws here, and a payload of another
        // type fails the cast.
        HouseDetailEntity.OrderCommentBean orderCommentBean = (HouseDetailEntity.OrderCommentBean)item.getObjData();

        SubItemTextView tv_deal_user_title = helper.getView(R.id.tv_deal_user_title);
        // A positive total is appended in parentheses: title "X" with total 12 shows "X (12)".
        if (orderCommentBean.getTotal() > 0) {
            tv_deal_user_title.setTitle(orderCommentBean.getTitle() + " (" + orderCommentBean.getTotal() + ")");
            tv_deal_user_title.setDetailVisibility(View.VISIBLE);
            tv_deal_user_title.setTitleOnClickListener(v -> {
                Intent intent = new Intent(context, HouseDetailActivity.class);
                Bundle bundle = new Bundle();
                HouseDetailFragment houseDetailFragment = ((HouseDetailActivity)context).getHouseDetailFragment();
                bundle.putString("project",houseDetailFragment.mProjectId);
                bundle.putInt("bundle_housedetail_entrance",HouseDetailActivity.ENTRANCE_DEAL_COMMENT);
                intent.putExtras(bundle);
                context.startActivity(intent);
                HouseDetailBuryPointUtils.buryPointDealUserClickMore("1");
            });
        } else {
            tv_deal_user_title.setTitle(orderCommentBean.getTitle());
            tv_deal_user_title.setDetailVisibility(View.GONE);
        }
        // setGone with true makes both the title and the divider visible in the shared layout.
        helper.setGone(R.id.tv_deal_user_title,true);
        helper.setGone(R.id.view,true);

    }
}
