/*
 * Connects GuideFragment's pager and skip text fields to views in its layout, and sends skip-text
 * clicks to GuideFragment.onClick through a debouncing listener. unbind clears both fields and
 * removes the listener, and it may run only once.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  /**
   * The skip view is kept here so unbind can remove its click listener.
   */
  private View view2131952781;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change must keep R.id.viewpager as a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mSkipText' and method 'onClick'");
    target.mSkipText = Utils.castView(view, R.id.tv_skip, "field 'mSkipText'", TextView.class);
    view2131952781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSkipText = null;

    view2131952781.setOnClickListener(null);
    view2131952781 = null;
  }
}
