/*
 * Connects an OneKeyLoginEmployeeView to the child views found under a source view, and
 * disconnects it again. The constructor assigns each field from a required lookup, typed for the
 * ImageView and TextView fields. unbind nulls those same fields and the stored target, so it can
 * run only once.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class OneKeyLoginEmployeeView_ViewBinding implements Unbinder {
  private OneKeyLoginEmployeeView target;

  public OneKeyLoginEmployeeView_ViewBinding(OneKeyLoginEmployeeView target, View source) {
    this.target = target;

    // vBg is a plain View and needs no cast; a missing id still fails here and names the field.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OneKeyLoginEmployeeView target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBg = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvServiceNum = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
