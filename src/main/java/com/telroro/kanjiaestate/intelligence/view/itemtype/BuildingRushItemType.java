/*
 * Models a building rush-discount card (view type 15, layout item_intelligence_building_rush) and
 * binds it in a nested view holder. bind shows the rush title and a participant sentence. isRush
 * switches the tip text, state text, background and text colors between an active style and an
 * ended style.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * description ：楼盘-抢优惠 #15
 */
public final class BuildingRushItemType extends IntelligenceViewModel<BuildingRushItemType.BuildingRushViewHolder> {

    private String rushTitle;

    private int peopleNum;

    /**
     * True selects the active texts, the promotion background and color _FA5F35; false selects the
     * ended texts, the end background and color_c4cbcc.
     */
    private boolean isRush;

    /**
     * Gives a null title, 0 people and isRush false, so bind shows an empty title, a count of 0
     * and the ended style.
     */
    public BuildingRushItemType() {

    }

    public BuildingRushItemType(String rushTitle, int peopleNum, boolean isRush) {
        this.rushTitle = rushTitle;
        this.peopleNum = peopleNum;
        this.isRush = isRush;
    }


    @NonNull
    @Override
    public BuildingRushViewHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new BuildingRushViewHolder(view, adapter);
    }

    @LayoutRes
    @Override
    public int layoutResID() {
        return R.layout.item_intelligence_building_rush;
    }

    @Override
    public int viewType() {
        // Adapter view type for this card; BuildingOperateItemType uses 14.
        return 15;
    }

    public static final class BuildingRushViewHolder extends BaseViewHolder<BuildingRushItemType> {

        private TextView tvTip;

        private RelativeLayout rlRush;

        private TextView tvRushTitle;

        private TextView tvPeopleNum;

        private TextView tvRushState;


        public BuildingRushViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tvTip = itemView.findViewById(R.id.tv_tip);
            rlRush = itemView.findViewById(R.id.rl_rush);
            tvRushTitle = itemView.findViewById(R.id.tv_rush_title);
            tvPeopleNum = itemView.findViewById(R.id.tv_people_num);
            tvRushState = itemView.findViewById(R.id.tv_rush_state);

        }

        @Override
        public void bind(@NonNull BuildingRushItemType item) {

            // An empty or null title clears whatever text the view already shows.
            if (!TextUtils.isEmpty(item.rushTitle)) {
                tvRushTitle.setText(item.rushTitle);
            } else {
                tvRushTitle.setText("");
            }
            // The count is placed between two string resources, so 12 gives head + "12" + tail
            // with no added spacing.
            tvPeopleNum.setText(mAdapter.mContext.getString(R.string.building_rush_desc_head) + item.peopleNum + mAdapter.mContext.getString(R.string.building_rush_desc_tail));
            // Every view touched here is set in both branches, so a reused holder never keeps the
            // other state's look.
            if (item.isRush) {
                tvTip.setText(mAdapter.mContext.getString(R.string.title_in_rush));
                tvRushState.setText(mAdapter.mContext.getString(R.string.in_rush_text));
                //整个布局背景
                rlRush.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_promotion_rush));
                tvRushTitle.setTextColor(mAdapter.mContext.getResources().getColor(R.color._FA5F35));
                tvRushState.setTextColor(mAdapter.mContext.getResources().getColor(R.color._FA5F35));
                tvPeopleNum.setTextColor(mAdapter.mContext.getResources().getColor(R.color._FA5F35));
            } else {
                tvTip.setText(mAdapter.mContext.getString(R.string.title_rush_end));
                tvRushState.setText(mAdapter.mContext.getString(R.string.rush_end));
                rlRush.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_promotion_end));
                tvRushTitle.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_c4cbcc));
                tvRushState.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_c4cbcc));
                tvPeopleNum.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_c4cbcc));
            }
        }
    }
}
