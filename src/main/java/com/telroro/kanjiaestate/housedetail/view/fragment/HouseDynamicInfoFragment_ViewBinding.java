package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleC;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.xtablayout.XTabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HouseDynamicInfoFragment_ViewBinding implements Unbinder {
  private HouseDynamicInfoFragment target;

  @UiThread
  public HouseDynamicInfoFragment_ViewBinding(HouseDynamicInfoFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", XTabLayout.class);
    target.mVpHouseDynamicInfo = Utils.findRequiredViewAsType(source, R.id.vp_house_dynamicinfo, "field 'mVpHouseDynamicInfo'", ViewPager.class);
    target.mLlBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'mLlBelowBg'", LeavePhoneNumBottomBar.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.viewSubPop = Utils.findRequiredViewAsType(source, R.id.view_sub_pop, "field 'viewSubPop'", PopViewStyleC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDynamicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mVpHouseDynamicInfo = null;
    target.mLlBelowBg = null;
    target.mTitleBar = null;
    target.viewSubPop = null;
  }
}
