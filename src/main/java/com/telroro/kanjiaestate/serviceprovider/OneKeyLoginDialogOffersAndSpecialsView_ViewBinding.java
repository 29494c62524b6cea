/*
 * Connects an OneKeyLoginDialogOffersAndSpecialsView to its child views under a source view, and
 * disconnects it again. The constructor assigns each field from a typed, required lookup by id.
 * unbind nulls the same fields and the stored target, so a second unbind throws instead of
 * clearing twice.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.CountDownB0View;

public class OneKeyLoginDialogOffersAndSpecialsView_ViewBinding implements Unbinder {
  private OneKeyLoginDialogOffersAndSpecialsView target;

  public OneKeyLoginDialogOffersAndSpecialsView_ViewBinding(
      OneKeyLoginDialogOffersAndSpecialsView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOffersContent = Utils.findRequiredViewAsType(source, R.id.tv_offers_content, "field 'tvOffersContent'", TextView.class);
    target.tvSpecialTxt = Utils.findRequiredViewAsType(source, R.id.tv_special_txt, "field 'tvSpecialTxt'", TextView.class);
    // The countdown field comes from tv_specials_count_down and must be a CountDownB0View there;
    // any other view type under that id fails at this lookup.
    target.ilCountDown = Utils.findRequiredViewAsType(source, R.id.tv_specials_count_down, "field 'ilCountDown'", CountDownB0View.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
  }

  @Override
  public void unbind() {
    OneKeyLoginDialogOffersAndSpecialsView target = this.target;
    // target becomes null after the first unbind, which is what this check detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOffersContent = null;
    target.tvSpecialTxt = null;
    target.ilCountDown = null;
    target.tvProjectName = null;
  }
}
