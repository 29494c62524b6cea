/*
 * Detects when a ScrollView stops moving and then calls EditorController.onScrollIdle. It takes
 * over the view's touch events, passing each on to the wrapped listener, to know whether a finger
 * is down. Scroll changes from the ViewTreeObserver set state 1 while touched and 2 while
 * flinging. After a lift or a fling step it posts a check 80 ms later on the main looper, and the
 * check repeats until no finger is down and scrollY has stopped changing, which sets state 0.
 */
package com.fentenor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class ScrollListener2 implements View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener {

  private boolean touchDown = false;
  private ScrollView scrollView;
  // scroll state: 0 = idle, 1 = touch scroll, 2 = fling
  private int scrollState = 0;
  private View.OnTouchListener touchListener;//做了hook的touch监听
    /* 制造一个80毫秒的延时，判断这段时间是不是在Scroll */

  private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
    // MIN_VALUE means "no sample yet", so the first check after a reset always reschedules. For
    // example, when a scroll stops at y=300, the first check stores 300 and reschedules, and the
    // second sees 300 again with no touch and goes idle.
    private int lastY = Integer.MIN_VALUE;

    @Override
    public boolean handleMessage(Message msg) {
      // Only message 1 is the scroll check; any other message returns false and is left to the
      // Handler's default handling.
      if (msg.what != 1) {
        return false;
      }

      final int y = scrollView.getScrollY();
        /* 判断跟上次是不相同，相同表示没有在滚动 */
      AdhocLog.logLongError("AdhocScrollListener", "handleMessage: lastY =" + lastY + ", y = " + y);
      if (touchDown || lastY != y) {
        lastY = y;
        scheduleCheck();
      } else {
        lastY = Integer.MIN_VALUE;
        applyScrollState(0);
      }

      return true;
    }
  });

  public ScrollListener2(ScrollView scrollView) {
    this.scrollView = scrollView;
    // With a null view nothing is hooked and touchListener stays null.
    if (this.scrollView == null) {
      return;
    }
    this.touchListener = ListenerTags.wrap(scrollView);
    // This listener takes the view's touch slot; the listener saved in touchListener just before
    // keeps getting every event through onTouch.
    this.scrollView.setOnTouchListener(this);
    AdhocLog.logLongError("AdhocScrollListener", "AdhocScrollListener: OnTouchListener = " + View.OnTouchListener.class.getName());
    registerScrollListener();
  }

  private void applyScrollState(int state) {
    // Only real transitions are reported, so repeated scroll callbacks in the same state cannot
    // send repeated idle notices.
    if (scrollState == state) {
      return;
    }

    scrollState = state;
    onScrollStateChanged(scrollView, scrollState);
  }

  private void handleDown(MotionEvent motionEvent) {
    if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
      return;
    }
    AdhocLog.logLongError("AdhocScrollListener", "handleDownEvent: " + motionEvent.getAction());
    touchDown = true;
  }

  private void scheduleCheck() {
    // Removing the pending check first keeps at most one queued, and each call restarts the 80 ms
    // window.
    handler.removeMessages(1);

    handler.sendEmptyMessageDelayed(1, 80);
  }

  private void handleUp(MotionEvent motionEvent) {
    int action = motionEvent.getAction();
    // CANCEL counts as a lift, so a gesture taken by a parent view does not leave touchDown stuck
    // at true.
    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
      return;
    }
    AdhocLog.logLongError("AdhocScrollListener", "handleUpEvent: " + motionEvent.getAction());
    touchDown = false;
    scheduleCheck();
  }

  void registerScrollListener() {
    ViewTreeObserver treeObserver = this.scrollView.getViewTreeObserver();
    treeObserver.addOnScrollChangedListener(this);
  }

  public void onScrollStateChanged(ScrollView view, int scrollState) {
    AdhocLog.logLongError("AdhocScrollListener", "onScrollStateChanged: scroll state = " + scrollState);
    if (0 == scrollState) {
      EditorController.getInstance().onScrollIdle();
    }
  }

  @Override
  public void onScrollChanged() {
    // During a fling every position change pushes the check back again, so idle fires about 80 ms
    // after the last movement.
    if (touchDown) {
      applyScrollState(1);
    } else {
      applyScrollState(2);
      scheduleCheck();
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    handleDown(event);
    handleUp(event);
    // The wrapped listener's result is returned as is, so its consuming behaviour is kept; with
    // none, false lets the ScrollView handle the event itself.
    if (touchListener != null) {
      return touchListener.onTouch(v, event);
    }
    return false;
  }
}
