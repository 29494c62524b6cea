package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ApartmentLayoutDetailFragment_ViewBinding implements Unbinder {
  private ApartmentLayoutDetailFragment target;

  @UiThread
  public ApartmentLayoutDetailFragment_ViewBinding(ApartmentLayoutDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvTitleBarBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_bg, "field 'mIvTitleBarBg'", ImageView.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'mBottomView'", LeavePhoneNumBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApartmentLayoutDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mIvTitleBarBg = null;
    target.mBottomView = null;
  }
}
