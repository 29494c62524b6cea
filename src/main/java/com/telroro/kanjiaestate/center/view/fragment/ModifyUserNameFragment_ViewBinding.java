/*
 * Uses ButterKnife to fill the title bar, name input and name image fields of a
 * ModifyUserNameFragment from its inflated view, and routes taps on the image to the fragment's
 * viewOnClick. unbind undoes this. It may be called once only, because it nulls the target and a
 * second call throws.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ModifyUserNameFragment_ViewBinding implements Unbinder {
  private ModifyUserNameFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view that received it.
   */
  private View view2131953702;

  @UiThread
  public ModifyUserNameFragment_ViewBinding(final ModifyUserNameFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.etUpdataUserName = Utils.findRequiredViewAsType(source, R.id.et_updata_user_name, "field 'etUpdataUserName'", EditText.class);
    // Looked up as a plain View first, so one reference serves both the cast into the field and
    // the listener. A missing id makes Utils throw, naming this field and method.
    view = Utils.findRequiredView(source, R.id.iv_updata_user_name, "field 'mIvUpdataUserName' and method 'viewOnClick'");
    target.mIvUpdataUserName = Utils.castView(view, R.id.iv_updata_user_name, "field 'mIvUpdataUserName'", ImageView.class);
    view2131953702 = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one is
    // done, so viewOnClick does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserNameFragment target = this.target;
    // A second unbind fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etUpdataUserName = null;
    target.mIvUpdataUserName = null;

    // Detaching the listener drops the anonymous class's reference to the fragment once the
    // bindings are cleared.
    view2131953702.setOnClickListener(null);
    view2131953702 = null;
  }
}
