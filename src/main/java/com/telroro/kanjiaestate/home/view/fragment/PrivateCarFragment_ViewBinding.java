/*
 * Connects PrivateCarFragment's view fields and its onClick handler to an inflated layout, and
 * undoes this in unbind. The constructor looks up each view in source and assigns seven target
 * fields. It routes clicks on five views to target.onClick through debouncing listeners. Those
 * five clickable views are also kept in fields so unbind can detach their listeners. unbind clears
 * target and every stored reference, so it works only once.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.textview.RiseNumberTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PrivateCarFragment_ViewBinding implements Unbinder {
  private PrivateCarFragment target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove its listener.
   */
  private View view2131952937;

  private View view2131952939;

  private View view2131952940;

  private View view2131952942;

  private View view2131952944;

  @UiThread
  public PrivateCarFragment_ViewBinding(final PrivateCarFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing, and the quoted description names the field or
    // method in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_private_car_time, "field 'mPrivateCarTime' and method 'onClick'");
    // castView also checks that the view is a TextView before assigning it to the field.
    target.mPrivateCarTime = Utils.castView(view, R.id.tv_private_car_time, "field 'mPrivateCarTime'", TextView.class);
    view2131952937 = view;
    // Every click goes to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_car_building_search, "field 'mPrivateCarBuildingSearch' and method 'onClick'");
    target.mPrivateCarBuildingSearch = Utils.castView(view, R.id.tv_private_car_building_search, "field 'mPrivateCarBuildingSearch'", TextView.class);
    view2131952939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvClientCount = Utils.findRequiredViewAsType(source, R.id.tv_client_count, "field 'mTvClientCount'", RiseNumberTextView.class);
    target.mTvMoneyPerCapita = Utils.findRequiredViewAsType(source, R.id.tv_money_per_capita, "field 'mTvMoneyPerCapita'", TextView.class);
    target.mRgPrivateCarGender = Utils.findRequiredViewAsType(source, R.id.rg_private_car_gender, "field 'mRgPrivateCarGender'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    view2131952940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two views have no field in the fragment, so they are looked up only to attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_private_car_support_all, "method 'onClick'");
    view2131952942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_car_support_detail, "method 'onClick'");
    view2131952944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateCarFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.titleBar = null;
    target.mPrivateCarTime = null;
    target.mPrivateCarBuildingSearch = null;
    target.mTvClientCount = null;
    target.mTvMoneyPerCapita = null;
    target.mRgPrivateCarGender = null;
    target.mTvOk = null;

    // Removing each listener drops the view's reference to target held through the anonymous
    // listener, and nulling the field releases the view itself.
    view2131952937.setOnClickListener(null);
    view2131952937 = null;
    view2131952939.setOnClickListener(null);
    view2131952939 = null;
    view2131952940.setOnClickListener(null);
    view2131952940 = null;
    view2131952942.setOnClickListener(null);
    view2131952942 = null;
    view2131952944.setOnClickListener(null);
    view2131952944 = null;
  }
}
