/*
 * Process-wide singleton that keeps a list of registered view holders and ticks once per second
 * while running. A java.util.Timer thread sends message MSG through a Handler to the thread that
 * created the instance, and the handler walks the list there. onRegister adds a holder and starts
 * the timer if it is not running, and unRegister only removes one. onRelease empties the list,
 * cancels the timer and drops the handler. onInvisable clears IS_RESUME, which the tick handler
 * checks before acting on countdown holders.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialOfferCountDownTitleItemType;
import com.telroro.kanjiaestate.utils.Logger;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class CountDownTimerToBuy {
    private static CountDownTimerToBuy mCountDownTimerToBuy;

    private final int MSG = 0x00;
    private final long TIMER = 1000;

    private boolean IS_RESUME = true;
    private boolean IS_RUNNING = false;

    private MyTimeTask mYTimeTask;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG) {
                for (BaseViewHolder viewHolder : mList) {
                    if (viewHolder instanceof SpecialOfferCountDownTitleItemType.SpecialOfferCountDownTitleHolder) {
                        if (IS_RESUME) {
                            Logger.i("haha", "===222==");
                        }
                    }
                }
            }
        }
    };

    private CountDownTimerToBuy() {
        mList = new ArrayList<>();
    }

    public static CountDownTimerToBuy getInstance() {
        if (mCountDownTimerToBuy == null) {
            synchronized (CountDownTimerToBuy.class) {
                if (mCountDownTimerToBuy == null) {
                    mCountDownTimerToBuy = new CountDownTimerToBuy();
                }
            }
        }
        return mCountDownTimerToBuy;
    }


    private final ArrayList<BaseViewHolder> mList;

    //注册倒计时
    public void onRegister(BaseViewHolder baseViewHolder) {
        // The contains check keeps a holder from being listed twice; a repeated register still
        // reaches the start check below.
        if (!mList.contains(baseViewHolder)) {
            mList.add(baseViewHolder);
        }
        Logger.i("haha", "====onRegister");
        // Without this guard a second registration would schedule the same TimerTask again, and
        // Timer.schedule throws IllegalStateException for a task that is already scheduled.
        if (IS_RUNNING) {
            return;
        }
        startTimer();
    }

    private void startTimer() {
        if (mYTimeTask == null) {
            mYTimeTask = new MyTimeTask(TIMER, new TimerTask() {
                @Override
                public void run() {
                    // The field is copied to a local so that a stopTimer on another thread cannot
                    // null it between the check and the send.
                    Handler handler = mHandler;
                    // 释放后mHandler为null
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG);
                    }
                }
            });
        }
        mYTimeTask.start();
        IS_RUNNING = true;
        Logger.i("haha", "===startTimer==");
    }

    /**
     * 解除注册
     *
     * @param baseViewHolder 当前
     */
    public void unRegister(BaseViewHolder baseViewHolder) {
        if (baseViewHolder == null) {
            return;
        }
        Logger.i("haha", "====unRegister");
        mList.remove(baseViewHolder);
    }

    public void onRelease() {
        if (mList.size() > 0) {
            Iterator<BaseViewHolder> iterator = mList.iterator();
            while (iterator.hasNext()) {
                BaseViewHolder next = iterator.next();
                // Each element came from mList itself, so the check always passes and the loop
                // removes every holder.
                if (mList.contains(next)) {
                    iterator.remove();
                }
            }
        }
        stopTimer();
    }

    private void stopTimer() {
        IS_RUNNING = false;
        if (mYTimeTask != null) {
            // A cancelled Timer or TimerTask cannot be scheduled again, so the wrapper is dropped
            // and startTimer builds a fresh one.
            mYTimeTask.stop();
            mYTimeTask = null;
        }
        if (mHandler != null) {
            // Passing null removes every pending tick message and callback still queued on this
            // handler.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public void onInvisable() {
        IS_RESUME = false;
        for (BaseViewHolder viewHolder : mList) {
            boolean isCountDownHolder = viewHolder instanceof SpecialOfferCountDownTitleItemType.SpecialOfferCountDownTitleHolder;
        }
    }

    public class MyTimeTask {
        private long time;
        private TimerTask task;
        private Timer timer;

        /**
         * Each wrapper owns its own Timer, and therefore its own background thread.
         */
        MyTimeTask(long time, TimerTask task) {
            this.task = task;
            this.time = time;
            if (timer == null) {
                timer = new Timer();
            }
        }

        public void start() {
            if (timer != null) {
                // Runs the task immediately, then again every `time` milliseconds measured from
                // the end of the previous run.
                timer.schedule(task, 0, time);
            }
        }

        public void stop() {
            if (timer != null) {
                timer.cancel();
                if (task != null) {
                    task.cancel();
                }
            }
        }

    }
}
