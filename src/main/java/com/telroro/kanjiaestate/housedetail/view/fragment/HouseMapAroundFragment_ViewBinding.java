package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HouseMapAroundFragment_ViewBinding implements Unbinder {
  private HouseMapAroundFragment target;

  @UiThread
  public HouseMapAroundFragment_ViewBinding(HouseMapAroundFragment target, View source) {
    this.target = target;

    target.mIvRightPhone = Utils.findRequiredViewAsType(source, R.id.iv_right_phone, "field 'mIvRightPhone'", ImageView.class);
    target.mIvRightSeeHouse = Utils.findRequiredViewAsType(source, R.id.iv_right_see_house, "field 'mIvRightSeeHouse'", ImageView.class);
    target.mLlRightBg = Utils.findRequiredViewAsType(source, R.id.ll_right_bg, "field 'mLlRightBg'", ConstraintLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mMapView'", MapView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.include, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.popViewStyleB = Utils.findRequiredViewAsType(source, R.id.pop_style_b, "field 'popViewStyleB'", PopViewStyleB.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseMapAroundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRightPhone = null;
    target.mIvRightSeeHouse = null;
    target.mLlRightBg = null;
    target.mMapView = null;
    target.mTitleBar = null;
    target.mConstraintLayout = null;
    target.popViewStyleB = null;
  }
}
