/*
 * Connects a DialogServiceProviderView to the child views found under a source view, and
 * disconnects it again. The constructor looks up each id and assigns the matching field, using
 * typed lookups for the ImageView and TextView fields. unbind clears the same fields and forgets
 * the target, so the pair is meant to run once each, in that order.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class DialogServiceProviderView_ViewBinding implements Unbinder {
  private DialogServiceProviderView target;

  public DialogServiceProviderView_ViewBinding(DialogServiceProviderView target, View source) {
    this.target = target;

    // vBg is a plain View, so it needs no type check; a missing id makes the required lookup fail
    // and name the field in its message.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogServiceProviderView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBg = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvServiceNum = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
