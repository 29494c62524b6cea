/*
 * Wraps an app's page change listener: each callback goes to the delegate when one is set, while
 * scroll-state changes also drive EditorController and the page tracker even when no delegate is
 * set.
 */
package com.fentenor;

import android.support.v4.view.ViewPager;

/**
 * Forwards page change events to a delegate and reports the pager's scroll state to the editor.
 */
public class PagerChangeListener implements ViewPager.OnPageChangeListener {

  ViewPager.OnPageChangeListener delegate;

  public void setDelegate(ViewPager.OnPageChangeListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    AdhocLog.logLongError("AdhocPagerChangeListener", "onPageScrollStateChanged -------- state = " + state);
    if (null != this.delegate) {
      this.delegate.onPageScrollStateChanged(state);
    }
    // Idle is reported only while the controller is active; an idle state with an inactive
    // controller takes the else branch and is reported to the page tracker as scrolling.
    if (ViewPager.SCROLL_STATE_IDLE == state && EditorController.getInstance().isActive()) {
      EditorController.getInstance().onScrollIdle();
      Rendering.getInstance().getPageTracker().onIdle();
    } else {
      Rendering.getInstance().getPageTracker().onScrolling();
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Without a delegate, scrolled and selected events are simply dropped.
    if (null == this.delegate) {
      return;
    }
    this.delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  @Override
  public void onPageSelected(int position) {
    AdhocLog.logLongError("AdhocPagerChangeListener", "onPageSelected -------- position = " + position);
    if (null == this.delegate) {
      return;
    }
    this.delegate.onPageSelected(position);
  }
}
