/*
 * Custom ConstraintLayout that shows a progress bar with a percentage label and runs a timed,
 * simulated fill. startProgress shows 10% and starts a Handler loop that adds 20 every 100 ms
 * until the bar reaches 90, where it holds; finishProgress jumps to 100. Every display change goes
 * through updateProgress, so the bar and the text stay in step. stopTicking cancels pending ticks
 * and drops the Handler, and a later startProgress builds a new one.
 */
package com.telroro.kanjiaestate.guide.report.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import com.telroro.kanjiaestate.R;

public class ProgressBarView extends ConstraintLayout {

    private final int updateMessageId = 1001;
    /**
     * Created lazily by startTicking and set back to null by stopTicking, so a null value means no
     * tick loop is running.
     */
    private Handler handler;

    private ProgressBar progressBar;
    private TextView scheduleText;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void startTicking() {
        if (handler == null) {
            // The no-argument Handler binds to the Looper of the thread calling startTicking, so
            // ticks run on that thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == updateMessageId) {
                        // Trace from startProgress: 10 becomes 30, 50, 70, then 90; the tick
                        // already queued after 90 sees 90 >= 90 and stops, leaving 90% until
                        // finishProgress.
                        if (progressBar.getProgress() >= 90) {
                            stopTicking();
                        }else{
                            // Clearing queued ticks first keeps at most one pending, even if
                            // startTicking queued an extra immediate message.
                            handler.removeMessages(updateMessageId);
                            handler.sendEmptyMessageDelayed(updateMessageId, 100);
                            advanceProgress();
                        }
                    }
                }
            };
        }
        handler.sendEmptyMessage(updateMessageId);
    }

    private void initView() {
        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search its children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.progressbar_view, this);
        scheduleText = inflate.findViewById(R.id.tv_schedule);
        progressBar = inflate.findViewById(R.id.progressbar);
    }

    private void advanceProgress() {
        int targetProgress = progressBar.getProgress() + 20;
        updateProgress(targetProgress);
    }

    public void finishProgress() {
        updateProgress(100);
    }

    public void startProgress() {
        updateProgress(10);
        startTicking();
    }

    private void updateProgress(int targetProgress) {
        progressBar.setProgress(targetProgress);
        // Formats the number followed by a percent sign, for example 30 gives "30%".
        scheduleText.setText(String.format("%s%s", targetProgress, "%"));
    }

    public void stopTicking() {
        if (handler != null) {
            // A null token removes every pending message and callback, so no tick fires after this
            // call.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
