/*
 * Connects ADFragment's ad image and skip text fields to the views in its layout, and sends clicks
 * on both to ADFragment.onClick through debouncing listeners. unbind undoes this by clearing the
 * fields and removing both listeners, and it may run only once.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ADFragment_ViewBinding implements Unbinder {
  private ADFragment target;

  /**
   * The bound views are kept here so unbind can remove their click listeners later.
   */
  private View view2131952652;

  private View view2131952034;

  @UiThread
  public ADFragment_ViewBinding(final ADFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mADImage' and method 'onClick'");
    target.mADImage = Utils.castView(view, R.id.iv_ad, "field 'mADImage'", ImageView.class);
    view2131952652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mCountDownText' and method 'onClick'");
    target.mCountDownText = Utils.castView(view, R.id.tv_count_down, "field 'mCountDownText'", TextView.class);
    view2131952034 = view;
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
    ADFragment target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mADImage = null;
    target.mCountDownText = null;

    // Removing the listeners drops their reference to the fragment held by the anonymous listener
    // classes.
    view2131952652.setOnClickListener(null);
    view2131952652 = null;
    view2131952034.setOnClickListener(null);
    view2131952034 = null;
  }
}
