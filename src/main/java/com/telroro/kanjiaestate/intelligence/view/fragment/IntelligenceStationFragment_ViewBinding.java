/*
 * Binds the station fragment's root ConstraintLayout and ViewPager by looking them up in the
 * inflated view with Butter Knife's Utils, and clears both fields on unbind. The constructor runs
 * on the UI thread before the fragment uses the fields.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public final class IntelligenceStationFragment_ViewBinding implements Unbinder {
  private IntelligenceStationFragment target;

  @UiThread
  public IntelligenceStationFragment_ViewBinding(IntelligenceStationFragment target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.cl_intelligence_station_root, "field 'mRoot'", ConstraintLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_intelligence_station, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IntelligenceStationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mViewPager = null;
  }
}
