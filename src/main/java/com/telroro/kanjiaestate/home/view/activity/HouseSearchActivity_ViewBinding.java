package com.telroro.kanjiaestate.home.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseSearchActivity_ViewBinding implements Unbinder {
  private HouseSearchActivity target;

  @UiThread
  public HouseSearchActivity_ViewBinding(HouseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSearchActivity_ViewBinding(HouseSearchActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
