/*
 * A ButterKnife binding for LeavePhoneNumNoticeView. The constructor finds the three child views
 * by id under a source view and stores them in the target's fields. unbind clears those fields and
 * the target reference, so a binding can be released only once.
 */
package com.telroro.kanjiaestate.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class LeavePhoneNumNoticeView_ViewBinding implements Unbinder {
  private LeavePhoneNumNoticeView target;

  @UiThread
  public LeavePhoneNumNoticeView_ViewBinding(LeavePhoneNumNoticeView target) {
    // The target view itself serves as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public LeavePhoneNumNoticeView_ViewBinding(LeavePhoneNumNoticeView target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here, and the
    // quoted field name appears in the error.
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvTipNum = Utils.findRequiredViewAsType(source, R.id.tv_tip_num, "field 'tvTipNum'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeavePhoneNumNoticeView target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tvTipNum = null;
    target.ivTip = null;
  }
}
