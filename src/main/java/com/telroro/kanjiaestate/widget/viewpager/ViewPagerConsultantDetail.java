/*
 * Horizontal pager that stays inert until setNeedInterrupt(true) and then competes with its parent
 * for touch gestures. Each dispatched gesture first blocks parent interception. Movement is then
 * summed: a mostly horizontal drag keeps the parent blocked, and any other movement lets the
 * parent intercept. Touch handling swallows IllegalArgumentException from the base pager, and both
 * constructors overwrite the pager's minimum fling velocity through reflection.
 */
package com.telroro.kanjiaestate.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.telroro.kanjiaestate.utils.Utils;

import java.lang.reflect.Field;

public class ViewPagerConsultantDetail extends ViewPager {

  //上次触点的x,y坐标
  private float xLast;
  private float yLast;

  //累计滑动距离
  private float xDistance;
  private float yDistance;
  //为false时不分发任何触摸事件
  private boolean needInterrupt;
  /**
   * Latched true once a gesture is judged horizontal; cleared on up or cancel.
   */
  private boolean mIsBeingDragged = false;

  public ViewPagerConsultantDetail(Context context) {
    super(context);
    fixTouchSlop();
  }

  public ViewPagerConsultantDetail(Context context, AttributeSet attrs) {
    super(context, attrs);
    fixTouchSlop();
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    try {
      return super.onTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
    // Reports the event as unhandled when the base pager threw.
    return false;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    try {
      return super.onInterceptTouchEvent(motionEvent);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * 设置是否分发触摸事件，配合dispatchTouchEvent使用
   */
  public void setNeedInterrupt(boolean interrupt) {
    // Defaults to false, so the pager and its pages receive no touches until this is called with
    // true.
    needInterrupt = interrupt;
  }

  //通过反射设置ViewPager的最小滑动速度
  private void fixTouchSlop() {

    Field mMinimumVelocity = null;
    try {
      mMinimumVelocity = ViewPager.class.getDeclaredField("mMinimumVelocity");
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
    mMinimumVelocity.setAccessible(true);
    try {
      // Runs after the ViewPager constructor, so it replaces the value that constructor assigned
      // to the private field.
      mMinimumVelocity.setInt(this, Utils.px2dip(getContext(), 10));
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    if (!needInterrupt) {
      return false;
    }
    // Every gesture starts with the parent blocked; the move branch below may release it.
    getParent().requestDisallowInterceptTouchEvent(true);

    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        xDistance = yDistance = 0f;
        xLast = ev.getX();
        yLast = ev.getY();
        break;

      case MotionEvent.ACTION_MOVE:

        final float curX = ev.getX();
        final float curY = ev.getY();

        // Absolute steps are summed, so back-and-forth movement still adds to the distance.
        xDistance += Math.abs(curX - xLast);
        yDistance += Math.abs(curY - yLast);
        xLast = curX;
        yLast = curY;

        if (!mIsBeingDragged) {
          // For example, 40 px horizontal against 15 px vertical gives 15 < 20, a horizontal drag;
          // 25 px vertical would release the parent instead. Until the drag is judged horizontal,
          // this test repeats on every move.
          if (yDistance < xDistance * 0.5) {
            mIsBeingDragged = true;
            getParent().requestDisallowInterceptTouchEvent(true);
          } else {
            //不触发滑动
            mIsBeingDragged = false;
            getParent().requestDisallowInterceptTouchEvent(false);
          }
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        mIsBeingDragged = false;
        break;
    }

    return super.dispatchTouchEvent(ev);

  }
}
