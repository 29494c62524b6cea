/*
 * Shows the heading of a special-offer block with a live hours/minutes/seconds countdown and a
 * see-all link that opens the project's special house list. The view model keeps the total
 * countTime in seconds and the moment it was created. bind and attach derive the remaining
 * seconds, newTime, from these two values. A Handler on the holder then takes a second off newTime
 * on each tick, formats it in onTick, and stops at zero. At the end, updateUi switches the heading
 * to its ended state and marks the rows between fromPosition and toPosition as ended.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * @Description 特价房倒计时标题ItemType
 */
public final class SpecialOfferCountDownTitleItemType extends IntelligenceViewModel<SpecialOfferCountDownTitleItemType.SpecialOfferCountDownTitleHolder> {

    /**
     * Captured once, when the view model is created. bind and attach compute the remaining time as
     * countTime minus the whole seconds elapsed since this moment, so the count keeps running
     * while the row is off-screen.
     */
    private long startTime = SystemClock.elapsedRealtime();

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    /**
     * Remaining seconds, shared by bind, attach and the handler ticks. It can reach zero or go
     * below once the offer has ended.
     */
    private long newTime;
    private String title;
    /**
     * Total countdown length in seconds at creation. Zero or less makes bind show the ended
     * labels.
     */
    private long countTime;
    private String projectId;
    private String projectName;
    private int num = 0;

    public SpecialOfferCountDownTitleItemType() {
    }

    public SpecialOfferCountDownTitleItemType(String title, long countTime, String projectId, String projectName, int num) {
        this.title = title;
        this.countTime = countTime;
        this.projectId = projectId;
        this.projectName = projectName;
        this.num = num;
    }

    private long getCountTime() {
        return countTime;
    }

    private void setCountTime(long countTime) {
        this.countTime = countTime;
    }


    @NonNull
    @Override
    public SpecialOfferCountDownTitleHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new SpecialOfferCountDownTitleHolder(view, adapter);
    }

    @LayoutRes
    @Override
    public int layoutResID() {
        return R.layout.item_intelligence_special_offer_count_down_title;
    }

    @Override
    public int viewType() {
        return 4;
    }

    public static final class SpecialOfferCountDownTitleHolder extends BaseViewHolder<SpecialOfferCountDownTitleItemType> {

        private TextView tvSpecialTitle;    //特价标题
        private TextView tvCountDown; //倒计时
        private TextView tvTime; //倒计时
        private TextView tvSeeAll; //查看更多
        private Handler mHandler;
        private final int MSG = 0;
        /**
         * View model last passed to bind. The handler reads and writes its newTime, and updateUi
         * reads its position range.
         */
        private SpecialOfferCountDownTitleItemType data;


        public SpecialOfferCountDownTitleHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tvSpecialTitle = itemView.findViewById(R.id.tv_special_title);
            tvCountDown = itemView.findViewById(R.id.tv_count_down);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSeeAll = itemView.findViewById(R.id.tv_see_all);
            tvSeeAll.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View view, @NonNull SpecialOfferCountDownTitleItemType viewModel) {
            // Records the view-more event first, then opens SpecialHouseListActivity with the
            // project id under "project" and the name under "eastate_project_name".
            IntelligenceTrance.buryPointViewMore(viewModel.projectId, "", viewModel);
            CommonUtils.handleDoubleClick(view, 2000);
            Intent intent = new Intent(view.getContext(), SpecialHouseListActivity.class);
            intent.putExtra("project", viewModel.projectId);
            intent.putExtra("eastate_project_name", viewModel.projectName);
            view.getContext().startActivity(intent);
        }

        @Override
        @SuppressLint("HandlerLeak")
        public void onViewAttachedToWindow(@NonNull MultiTypeAdapter adapter) {
            super.onViewAttachedToWindow(adapter);
            // The handler is created once per holder and reused across attaches. new Handler()
            // binds to the looper of the calling thread, so ticks run on the thread that attaches
            // the view.
            if (mHandler == null) {
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == MSG) {
                            // Each tick takes one second off newTime, scales it to milliseconds
                            // for onTick and stores it back in seconds. Example: newTime 3661
                            // becomes 3660, and onTick gets 3660000 and shows 01 时 01 分 00 秒.
                            long newTime = data.getNewTime();
                            newTime = newTime - 1;
                            newTime = newTime * 1000;
                            data.setNewTime(newTime / 1000);
                            // Only a positive remainder schedules the next tick. At zero or below,
                            // all pending messages are cleared and onTick switches the row to the
                            // ended state.
                            if (newTime > 0) {
                                mHandler.sendEmptyMessageDelayed(MSG, 1000);
                            } else {
                                mHandler.removeCallbacksAndMessages(null);
                            }
                            onTick(newTime);
                        }
                    }
                };
            }
            // Re-derives the remaining seconds from startTime so time spent detached is counted.
            if (data != null && data.countTime > 0) {
                data.setNewTime(data.countTime - (SystemClock.elapsedRealtime() - data.startTime) / 1000);
            }
            // Sends the first tick at once, so the display updates immediately and one second
            // comes off the recomputed value. If newTime is 0 here, the tick yields -1000 and goes
            // straight to updateUi.
            mHandler.sendEmptyMessage(MSG);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull MultiTypeAdapter adapter) {
            super.onViewDetachedFromWindow(adapter);
            // Stops ticking off-screen. newTime is not decremented while detached; the next attach
            // or bind recomputes it from startTime.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        }

        /**
         * l is in milliseconds, and zero or less ends the countdown. Otherwise l is split into
         * two-digit hours, minutes and seconds, with digits and unit labels in different colours.
         * Hours are not capped at 24, so 90000000 ms shows 25 时 00 分 00 秒.
         */
        public void onTick(long l) {
            if (l <= 0) {
                updateUi();
            } else {
                Context context = itemView.getContext();
                long hour = l / (1000 * 60 * 60);
                long minus = l - hour * (1000 * 60 * 60);
                long min = minus / (1000 * 60);
                long second = (minus - min * (1000 * 60)) / (1000);
                String hourString = hour < 10 ? "0" + hour : hour + "";
                String minString = min < 10 ? "0" + min : min + "";
                String secondString = second < 10 ? "0" + second : second + "";
                tvTime.setText(new SpanUtils().append(hourString)
                        .setForegroundColor(context.getResources().getColor(R.color.color_ff031a1f))
                        .append(" 时 ")
                        .setForegroundColor(context.getResources().getColor(R.color.color_ff8D9799))
                        .append(minString)
                        .setForegroundColor(context.getResources().getColor(R.color.color_ff031a1f))
                        .append(" 分 ")
                        .setForegroundColor(context.getResources().getColor(R.color.color_ff8D9799))
                        .append(secondString)
                        .setForegroundColor(context.getResources().getColor(R.color.color_ff031a1f))
                        .append(" 秒 ")
                        .setForegroundColor(context.getResources().getColor(R.color.color_ff8D9799))
                        .create());
            }
        }

        @Override
        public void bind(@NonNull SpecialOfferCountDownTitleItemType viewModel) {
            data = viewModel;
            // Recomputes the remaining seconds from the creation time so that a rebound row shows
            // the current value. Example: countTime 600 with 125400 ms since creation gives 125
            // whole seconds elapsed and newTime 475.
            long start = SystemClock.elapsedRealtime();
            long sec = (start - viewModel.startTime);
            if (sec >= 0 && viewModel.countTime > 0) {
                viewModel.setNewTime((viewModel.countTime - sec / 1000));
            }
            // The title shows whenever it is non-empty, whether or not the countdown is running.
            if (!TextUtils.isEmpty(viewModel.title)) {
                if (viewModel.getCountTime() > 0) {

                    tvSpecialTitle.setText(viewModel.title);
                    tvSpecialTitle.setVisibility(View.VISIBLE);
                } else {
                    tvSpecialTitle.setText(viewModel.title);
                    tvSpecialTitle.setVisibility(View.VISIBLE);
                }
            } else {
                tvSpecialTitle.setVisibility(View.GONE);
            }
            // countTime, not newTime, chooses between the running labels (timer and see-all link)
            // and the ended labels.
            if (viewModel.getCountTime() > 0) {
                tvTime.setVisibility(View.VISIBLE);
                tvCountDown.setText("抢购倒计时: ");
                tvSeeAll.setVisibility(View.VISIBLE);
            } else {
                tvTime.setVisibility(View.GONE);
                tvCountDown.setText("抢购时间已结束");
                tvSeeAll.setVisibility(View.GONE);
            }

        }

        /**
         * 更新ui显示
         */
        private void updateUi() {
            tvCountDown.setText("抢购时间已结束");
            tvTime.setVisibility(View.GONE);
            tvSeeAll.setVisibility(View.GONE);

            // Walks the adapter positions from fromPosition to toPosition inclusive. A row with a
            // bound holder of the two handled classes is updated directly. Otherwise its view
            // model is changed (type set to "2" or isClickable cleared) so that its next bind
            // reflects the end.
            if (!mAdapter.mViewModelList.isEmpty()) {
                for (int i = data.fromPosition; i <= data.toPosition; i++) {
                    RecyclerView.ViewHolder holder = mAdapter.getRecyclerView().findViewHolderForAdapterPosition(i);
                    if (holder instanceof SpecialOfferCountDownItemType.SpecialOfferCountDownHolder) {
                        SpecialOfferCountDownItemType.SpecialOfferCountDownHolder countDownHolder = (SpecialOfferCountDownItemType.SpecialOfferCountDownHolder) holder;
                        countDownHolder.updateUi();
                    } else if (holder instanceof BuildingOperateItemType.BuildingOperateViewHolder) {
                        BuildingOperateItemType.BuildingOperateViewHolder operateViewHolder = (BuildingOperateItemType.BuildingOperateViewHolder) holder;
                        operateViewHolder.setOperateRightUnclick();
                    } else {
                        Object model = mAdapter.mViewModelList.get(i);
                        if (model instanceof SpecialOfferCountDownItemType) {
                            SpecialOfferCountDownItemType itemType = (SpecialOfferCountDownItemType) model;
                            itemType.type = "2";
                        } else if (model instanceof BuildingOperateItemType) {
                            BuildingOperateItemType operateItemType = (BuildingOperateItemType) model;
                            operateItemType.isClickable = false;
                        }
                    }
                }
            }

        }
    }

}
