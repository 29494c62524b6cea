/*
 * Multi-type adapter for the intelligence feed that registers one item provider per module kind
 * and reports module exposure in two ways. On bind, it reports at the first row of each run of
 * rows sharing an originalIndex. Separately, after a view stays attached for 300 ms while visible
 * is true, it reports at most once per originalIndex until refresh clears positions. A Handler
 * created in onAttachedToRecyclerView carries the delayed messages, keyed by adapter position.
 * Detaching a view cancels its message, and detaching from the RecyclerView drops them all. The
 * class also supplies view models by position to DateItemDecoration.
 */
package com.telroro.kanjiaestate.intelligence.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingGalleryItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingInfoItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingOperateItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingRushItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.ConsultantInfoItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRecommendCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRelevantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.NewsContentItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerAskItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerProblemCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialOfferCountDownItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialOfferCountDownTitleItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialSubjectCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.UserLikeItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.intelligence.widget.DateItemDecoration;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @desc 房产情报首页适配器
 */
public final class IntelligenceAdapter extends MultiTypeAdapter<IntelligenceViewModel, IntelligencePresenter> implements DateItemDecoration.IDateItemDecoration {
    private static final String TAG = "IntelligenceAdapter";

    /**
     * Returned from getPresenter for the item providers' use.
     */
    @NonNull
    public final IntelligencePresenter mPresenter;

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView. While it is
     * null, no delayed exposure is scheduled.
     */
    public Handler mHandler;
    /**
     * 已曝光模块的原始下标
     */
    public final Set<Integer> positions;
    /**
     * Defaults to false. While false, attaching a view schedules no delayed exposure.
     */
    public boolean visible;


    /**
     * 实例化
     *
     * @param context context
     */
    public IntelligenceAdapter(@NonNull Context context, @NonNull IntelligencePresenter presenter) {
        super(context);
        mPresenter = presenter;
        positions = new HashSet<>();
    }

    @Override
    protected void registerItemProviders() {
        registerItemProvider(VideoItemType.builder().build());                   /* 视频 */
        registerItemProvider(new HouseProjectRecommendCardItemType());           /* 推荐项目卡片 */
        registerItemProvider(new HouseProjectRelevantCardItemType());            /* 相关项目卡片*/
        registerItemProvider(new QuestionAnswerAskItemType());                   /* 提问模块*/
        registerItemProvider(new QuestionAnswerProblemCardItemType());           /* 提问卡片模块*/
        registerItemProvider(new SpecialOfferCountDownItemType());               /* 特惠倒计时模块*/
        registerItemProvider(new SpecialOfferCountDownTitleItemType());          /* 特惠倒计时标题*/
        registerItemProvider(new SpecialSubjectCardItemType());                  /* 专题卡片*/
        registerItemProvider(new ConsultantInfoItemType());                      /* 顾问信息模块*/
        registerItemProvider(new NewsContentItemType());                         /* 图文新闻*/
        registerItemProvider(new UserLikeItemType());                            /* 喜欢一下*/

        registerItemProvider(new BuildingGalleryItemType());                     /* 楼盘相册*/
        registerItemProvider(new BuildingInfoItemType());                        /* 楼盘信息*/
        registerItemProvider(new BuildingOperateItemType());                     /* 楼盘操作*/
        registerItemProvider(new BuildingRushItemType());                        /* 楼盘抢购*/
    }

    @NonNull
    @Override
    public IntelligencePresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Position 0 always reports. A later row reports only when its originalIndex differs from
        // the previous row's, so a module spanning positions 3–5 reports once, when 3 binds. This
        // path does not consult positions, so binding the same row again reports again.
        if (position == 0) {
            IntelligenceTrance.moduleExposure(mViewModelList.get(0), false);
        } else {
            IntelligenceViewModel preItem = mViewModelList.get(position - 1);
            IntelligenceViewModel item = mViewModelList.get(position);

            if (item.originalIndex != preItem.originalIndex) {
                IntelligenceTrance.moduleExposure(item, false);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mHandler == null) {
            // The no-argument Handler uses the looper of the thread calling
            // onAttachedToRecyclerView.
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // msg.what is the adapter position captured when the message was sent. It can
                    // be -1 for an unbound holder, or past the end if the list shrank, so such
                    // messages are dropped.
                    if (msg.what < 0 || msg.what >= mViewModelList.size()) {
                        return;
                    }
                    IntelligenceViewModel item = mViewModelList.get(msg.what);

                    // Deduplicates by originalIndex. If positions 3, 4 and 5 all have
                    // originalIndex 2, only the first message handled reports.
                    if (!positions.contains(item.originalIndex)) {
                        //添加Item position
                        positions.add(item.originalIndex);
                        IntelligenceTrance.moduleExposure(item, true);
                    }
                }
            };
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mHandler != null) {
            // Removes every pending message so none fire after detach. Nulling the handler lets
            // the next attach create a fresh one.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * 刷新数据源
     *
     * @param dataList 数据源
     */
    @Override
    public void refresh(List<IntelligenceViewModel> dataList, int refreshIntervalTime) {
        super.refresh(dataList, refreshIntervalTime);
        // Cleared after super.refresh, so exposure tracking restarts with the new data.
        positions.clear();
    }


    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (visible && mHandler != null) {
            // Sends a message whose what is the adapter position. The 300 ms delay means a view
            // scrolled off within that time is cancelled in onViewDetachedFromWindow and never
            // reported.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(holder.getAdapterPosition()), 300);

        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (mHandler != null) {
            // Removes pending messages whose what equals the holder's current adapter position.
            mHandler.removeMessages(holder.getAdapterPosition());
        }
    }

    @Override
    public DateItemDecoration.IDateItem getDataByPosition(int position) {
        // No bounds check; position must be a valid index into mViewModelList.
        return mViewModelList.get(position);
    }
}
