/*
 * Footer of the deal-user comment section. It reuses the section's comment layout and shows its
 * more-comments link. A tap opens a new HouseDetailActivity for the current project with the
 * deal-comment entrance, then logs the click with source "2". It holds no state, so one shared
 * instance serves every list.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;

public class DealUserBottomItem implements SubItemInterface{
    private static DealUserBottomItem dealUserBottomItem = new DealUserBottomItem();

    public static DealUserBottomItem newInstance(){
        return dealUserBottomItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_detail_deal_user_comment;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, Object item) {
        helper.setVisible(R.id.tv_more_comment,true);
        // The context is cast to HouseDetailActivity only at tap time, so the project id comes
        // from the fragment at that moment. A context of another type throws ClassCastException on
        // the tap.
        helper.getView(R.id.tv_more_comment).setOnClickListener(v->{
            Intent intent = new Intent(context, HouseDetailActivity.class);
            Bundle bundle = new Bundle();
            HouseDetailFragment houseDetailFragment = ((HouseDetailActivity)context).getHouseDetailFragment();
            bundle.putString("project",houseDetailFragment.mProjectId);
            bundle.putInt("bundle_housedetail_entrance",HouseDetailActivity.ENTRANCE_DEAL_COMMENT);
            intent.putExtras(bundle);
            context.startActivity(intent);
            // "2" marks the footer link; DealUserCommentTitleItem logs "1" for the same navigation
            // from the title.
            HouseDetailBuryPointUtils.buryPointDealUserClickMore("2");
        });
    }
}
