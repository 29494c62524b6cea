package com.telroro.kanjiaestate.robot.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import android.widget.RelativeLayout;
import android.support.v7.widget.RecyclerView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.guide.report.view.LoadingFailView;
import com.telroro.kanjiaestate.robot.view.custom.SmartRobotBottomView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SmartRobotFragment_ViewBinding implements Unbinder {
  private SmartRobotFragment target;

  @UiThread
  public SmartRobotFragment_ViewBinding(final SmartRobotFragment target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRecyclerView'", RecyclerView.class);
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mCommonTitleBar'", CommonTitleBar.class);
    target.mStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'mStatusBar'");
    target.mLoginFailView = Utils.findRequiredViewAsType(source, R.id.v_loading_fail, "field 'mLoginFailView'", LoadingFailView.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.sr_bottom_view, "field 'mBottomView'", SmartRobotBottomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartRobotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mRecyclerView = null;
    target.mCommonTitleBar = null;
    target.mStatusBar = null;
    target.mLoginFailView = null;
    target.mBottomView = null;
  }
}
