/*
 * Binds QAFragment's view fields from the inflated layout and clears them again. The constructor
 * looks up each id in source and assigns it to the matching target field; Butter Knife's
 * findRequired helpers throw when a view is missing or has the wrong type. unbind nulls every
 * field and may run only once. QAFragment's @BindView fields therefore hold views only between
 * construction and unbind.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.utils.AskAndServiceBottomBar;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;

public final class QAFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fields; it is set to null afterwards to mark the bindings as
   * cleared.
   */
  private QAFragment target;

  public QAFragment_ViewBinding(QAFragment target, View source) {
    this.target = target;

    // The plain View is fetched without a type check; every other field below is checked against
    // the class given as the last argument.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTipsViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mTipsViewFlipper'", ViewFlipper.class);
    target.mHelpText = Utils.findRequiredViewAsType(source, R.id.tv_qa_banner_help, "field 'mHelpText'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.tv_qa_banner_edit, "field 'mEditText'", TextView.class);
    target.mTabsTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_qa_tabs, "field 'mTabsTabLayout'", TabLayout.class);
    target.mQaViewPager = Utils.findRequiredViewAsType(source, R.id.vp_qa, "field 'mQaViewPager'", ViewPager.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.asb_bottombar, "field 'mBottomBar'", AskAndServiceBottomBar.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    QAFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference releases the fragment's hold on the destroyed view hierarchy, so
    // none of these fields may be used after unbind.
    target.mStatusBarView = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mTipsViewFlipper = null;
    target.mHelpText = null;
    target.mEditText = null;
    target.mTabsTabLayout = null;
    target.mQaViewPager = null;
    target.mBottomBar = null;
    target.mCoordinatorLayout = null;
  }
}
