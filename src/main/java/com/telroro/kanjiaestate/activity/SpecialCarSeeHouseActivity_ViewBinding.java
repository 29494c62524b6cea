/*
 * Connects the car booking activity's fields to views in its layout by id. It routes clicks on six
 * views (back icon, both sex boxes, date text, date icon and confirm button) to the activity's
 * single onClick(View). Each clickable view is also stored in a field of its own so unbind can
 * remove its listener. The title and count labels are only looked up. unbind clears all of this
 * and may run only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SpecialCarSeeHouseActivity_ViewBinding implements Unbinder {
  private SpecialCarSeeHouseActivity target;

  /**
   * There is one such field per clickable view, held only for unbind. The constructor must set
   * each one before unbind can run.
   */
  private View view2131952259;

  private View view2131952304;

  private View view2131952305;

  private View view2131952307;

  private View view2131952308;

  private View view2131952309;

  @UiThread
  public SpecialCarSeeHouseActivity_ViewBinding(SpecialCarSeeHouseActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCarSeeHouseActivity_ViewBinding(final SpecialCarSeeHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // A lookup fails with an error naming the field if its id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    // Passes the clicked view on, since onClick switches on its id. The debouncing base drops
    // extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These labels take no clicks, so only the field is set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_man, "field 'ckMan' and method 'onClick'");
    target.ckMan = Utils.castView(view, R.id.ck_man, "field 'ckMan'", CheckBox.class);
    view2131952304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_woman, "field 'ckWoman' and method 'onClick'");
    target.ckWoman = Utils.castView(view, R.id.ck_woman, "field 'ckWoman'", CheckBox.class);
    view2131952305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onClick'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    view2131952307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_data, "field 'ivCheckData' and method 'onClick'");
    target.ivCheckData = Utils.castView(view, R.id.iv_check_data, "field 'ivCheckData'", ImageView.class);
    view2131952308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_confirm, "field 'btOrderConfirm' and method 'onClick'");
    target.btOrderConfirm = Utils.castView(view, R.id.bt_order_confirm, "field 'btOrderConfirm'", Button.class);
    view2131952309 = view;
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
    SpecialCarSeeHouseActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvOrderNum = null;
    target.ckMan = null;
    target.ckWoman = null;
    target.tvData = null;
    target.ivCheckData = null;
    target.btOrderConfirm = null;

    // Removing each listener drops its reference to the activity, which it reached through the
    // final target parameter.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131952304.setOnClickListener(null);
    view2131952304 = null;
    view2131952305.setOnClickListener(null);
    view2131952305 = null;
    view2131952307.setOnClickListener(null);
    view2131952307 = null;
    view2131952308.setOnClickListener(null);
    view2131952308 = null;
    view2131952309.setOnClickListener(null);
    view2131952309 = null;
  }
}
