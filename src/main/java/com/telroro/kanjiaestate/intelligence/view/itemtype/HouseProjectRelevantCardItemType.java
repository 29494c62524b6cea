/*
 * Shows a horizontally scrolling strip of related projects inside one feed card. The item carries
 * the project list and an employee id, and the holder passes both, with the item itself and the
 * context, to HouseProjectRelevantCardItemAdapter. Each time a horizontal scroll comes to rest,
 * the holder reports a slide event using the card's inherited tracking fields.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.view.adapter.HouseProjectRelevantCardItemAdapter;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.List;

/**
 * 内容：相关房产
 */

public final class HouseProjectRelevantCardItemType extends IntelligenceViewModel<HouseProjectRelevantCardItemType.HousePojectRelevantCardHolder> {

    /**
     * Passed unchanged to the inner adapter on each bind.
     */
    private String emplpyeeId;

    public HouseProjectRelevantCardItemType(List<Intelligence.IntelligenceInfo.ProjectInfo> mList, String emplpyeeId) {
        this.mList = mList;
        this.emplpyeeId = emplpyeeId;
    }

    public HouseProjectRelevantCardItemType() {
    }

    /**
     * Public and stored by reference, so the holder reads whatever list this field holds at bind
     * time.
     */
    public List<Intelligence.IntelligenceInfo.ProjectInfo> mList;

    @Override
    @NonNull
    public HousePojectRelevantCardHolder newViewHolder(@NonNull View convertView, @NonNull MultiTypeAdapter adapter) {
        return new HousePojectRelevantCardHolder(convertView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_house_project_relevant_recyclerview;
    }

    @Override
    public int viewType() {
        return 7;
    }

    public static final class HousePojectRelevantCardHolder extends BaseViewHolder<HouseProjectRelevantCardItemType> {
        private RecyclerView recyclerView;
        private HouseProjectRelevantCardItemAdapter mHouseProjectRelevantCardItemAdapter;

        /**
         * The layout manager and inner adapter are created once per holder and kept across
         * rebinds; bind only swaps the data.
         */
        public HousePojectRelevantCardHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            recyclerView = itemView.findViewById(R.id.rl_recycleview);
            // Asks the parent not to intercept touch events, guarded because getParent may return
            // null.
            if (recyclerView.getParent() != null) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mHouseProjectRelevantCardItemAdapter = new HouseProjectRelevantCardItemAdapter();
            recyclerView.setAdapter(mHouseProjectRelevantCardItemAdapter);
        }

        @Override
        public void bind(@NonNull HouseProjectRelevantCardItemType data) {
            // A null list skips both the data swap and the scroll-listener reset.
            if (data.mList != null) {
                mHouseProjectRelevantCardItemAdapter.setNewData(data, data.mList, mAdapter.mContext, data.emplpyeeId);
                // 复用的 holder 只保留当前数据的滑动监听
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // 0 is RecyclerView.SCROLL_STATE_IDLE, so one slide event is sent each
                        // time scrolling stops, using the item captured at this bind.
                        if (newState == 0 && data != null) {
                            IntelligenceTrance.slidePictureProject(data.cardType, data.fragmentPageType, data.originalIndex,
                                    data.cardID, data.infoID, data.videoID);
                        }
                    }
                });
            }
        }
    }
}
