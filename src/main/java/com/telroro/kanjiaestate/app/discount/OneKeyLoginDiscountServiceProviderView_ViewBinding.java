/*
 * Binds and clears the view fields of OneKeyLoginDiscountServiceProviderView for ButterKnife,
 * using the same five ids as the layout it inflates.
 */
package com.telroro.kanjiaestate.app.discount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class OneKeyLoginDiscountServiceProviderView_ViewBinding implements Unbinder {
  private OneKeyLoginDiscountServiceProviderView target;

  /**
   * Every id is required: a lookup that finds no view, or finds one of another type, throws an
   * exception naming the field, so the layout must keep all five.
   */
  public OneKeyLoginDiscountServiceProviderView_ViewBinding(OneKeyLoginDiscountServiceProviderView target, View source) {
    this.target = target;

    target.cbBrisano = Utils.findRequiredViewAsType(source, R.id.cb_brisano, "field 'cbBrisano'", CheckBox.class);
    target.tvBrisano = Utils.findRequiredViewAsType(source, R.id.tv_brisano, "field 'tvBrisano'", TextView.class);
    target.cbDeveloper = Utils.findRequiredViewAsType(source, R.id.cb_developer, "field 'cbDeveloper'", CheckBox.class);
    target.tvDeveloper = Utils.findRequiredViewAsType(source, R.id.tv_developer, "field 'tvDeveloper'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OneKeyLoginDiscountServiceProviderView target = this.target;
    // Clearing target first makes any second unbind call throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbBrisano = null;
    target.tvBrisano = null;
    target.cbDeveloper = null;
    target.tvDeveloper = null;
    target.llBg = null;
  }
}
