/*
 * Connects an OneKeyLoginDialogOpenTimeView to its two TextViews under a source view, and
 * disconnects it again. unbind nulls both fields and the stored target, and it throws if it is
 * called a second time.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class OneKeyLoginDialogOpenTimeView_ViewBinding implements Unbinder {
  private OneKeyLoginDialogOpenTimeView target;

  public OneKeyLoginDialogOpenTimeView_ViewBinding(OneKeyLoginDialogOpenTimeView target,
      View source) {
    this.target = target;

    // Required typed lookups fail, naming the field, when the id is missing or is not a TextView.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OneKeyLoginDialogOpenTimeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.tvTime = null;
  }
}
