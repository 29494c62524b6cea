/*
 * ButterKnife binding for HouseDetailWrapperFragment. The constructor finds tvTitle and llBelowBg,
 * and routes back-icon clicks through a DebouncingOnClickListener to target.onClick; the debouncer
 * drops clicks that come too close together. unbind runs only once, clears the fields and removes
 * the listener.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

public class HouseDetailWrapperFragment_ViewBinding implements Unbinder {
  private HouseDetailWrapperFragment target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View view2131953577;

  @UiThread
  public HouseDetailWrapperFragment_ViewBinding(final HouseDetailWrapperFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
    // Required lookup; a missing back icon throws here, with "method 'onClick'" in the message.
    view = Utils.findRequiredView(source, R.id.iv_eastate_back_icon, "method 'onClick'");
    view2131953577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailWrapperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBelowBg = null;

    // Removing the listener lets the view stop holding the fragment through the anonymous
    // listener.
    view2131953577.setOnClickListener(null);
    view2131953577 = null;
  }
}
