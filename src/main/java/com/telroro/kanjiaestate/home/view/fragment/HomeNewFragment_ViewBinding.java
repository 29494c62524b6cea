/*
 * Connects the sixteen view fields of HomeNewFragment to views in its layout: the no-network
 * panel, retry button, refresh layout, list, back-to-top icon, logos, the left and right location
 * blocks, the title bar and the search bar. No click listeners are attached here, so unbind only
 * nulls the fields. It may be called once, and a second call throws.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  @UiThread
  public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the given
    // class. Renaming or retyping any of these views in the layout must therefore be matched in
    // the field types.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivHomeToUp = Utils.findRequiredViewAsType(source, R.id.iv_home_to_up, "field 'ivHomeToUp'", ImageView.class);
    target.btAgainLoad = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    target.clLocationLeft = Utils.findRequiredViewAsType(source, R.id.cl_location_left, "field 'clLocationLeft'", ConstraintLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivLogoSmall = Utils.findRequiredViewAsType(source, R.id.iv_logo_small, "field 'ivLogoSmall'", ImageView.class);
    target.clLocationRight = Utils.findRequiredViewAsType(source, R.id.cl_location_right, "field 'clLocationRight'", ConstraintLayout.class);
    target.clSearchBar = Utils.findRequiredViewAsType(source, R.id.cl_search_bar, "field 'clSearchBar'", ConstraintLayout.class);
    target.tvLocationLeft = Utils.findRequiredViewAsType(source, R.id.tv_location_left, "field 'tvLocationLeft'", TextView.class);
    target.tvLocationRight = Utils.findRequiredViewAsType(source, R.id.tv_location_right, "field 'tvLocationRight'", TextView.class);
    target.ivLocationIconLeft = Utils.findRequiredViewAsType(source, R.id.iv_location_icon_left, "field 'ivLocationIconLeft'", ImageView.class);
    target.ivLocationIconRight = Utils.findRequiredViewAsType(source, R.id.iv_location_icon_right, "field 'ivLocationIconRight'", ImageView.class);
    target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    // Every required view is looked up when the binding is constructed, so a layout missing any
    // one of them fails at binding time rather than on first use.
    target.tvSearchBar = Utils.findRequiredViewAsType(source, R.id.tv_search_bar, "field 'tvSearchBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewFragment target = this.target;
    // The target reference is cleared before the fields, and this check turns a repeated unbind
    // into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field list here mirrors the constructor's lookups one for one. A new binding must be
    // added in both places, or the fragment keeps its view reference after unbind.
    target.llNoNet = null;
    target.mRecycleView = null;
    target.refresh = null;
    target.ivHomeToUp = null;
    target.btAgainLoad = null;
    target.clLocationLeft = null;
    target.ivLogo = null;
    target.ivLogoSmall = null;
    target.clLocationRight = null;
    target.clSearchBar = null;
    target.tvLocationLeft = null;
    target.tvLocationRight = null;
    target.ivLocationIconLeft = null;
    target.ivLocationIconRight = null;
    target.clTitleBar = null;
    target.tvSearchBar = null;
  }
}
