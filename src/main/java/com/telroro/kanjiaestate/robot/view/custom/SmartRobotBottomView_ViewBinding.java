package com.telroro.kanjiaestate.robot.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import android.widget.TextView;
import android.support.constraint.ConstraintLayout;
import com.telroro.kanjiaestate.R;

public class SmartRobotBottomView_ViewBinding implements Unbinder {
  private SmartRobotBottomView target;

  @UiThread
  public SmartRobotBottomView_ViewBinding(SmartRobotBottomView target) {
    this(target, target);
  }

  @UiThread
  public SmartRobotBottomView_ViewBinding(final SmartRobotBottomView target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mRootLayout'", ConstraintLayout.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mProgressTv'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipTv'", TextView.class);
    target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'mCheckTv'", TextView.class);
    target.mFindHouseTv = Utils.findRequiredViewAsType(source, R.id.tv_find_house, "field 'mFindHouseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartRobotBottomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mProgressTv = null;
    target.mTipTv = null;
    target.mCheckTv = null;
    target.mFindHouseTv = null;
  }
}
