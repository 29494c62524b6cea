/*
 * Connects the feedback fragment's views to its fields and detaches them again. The constructor
 * looks up each required view by id in the inflated layout, casts it to the field's declared type
 * and stores it on the target. The submit button also gets a debounced click listener that
 * forwards to onViewClicked. unbind clears every field and that listener, and may run only once
 * per binding.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AdviceFeedBackFragment_ViewBinding implements Unbinder {
  private AdviceFeedBackFragment target;

  /**
   * Keeps the submit button after construction so unbind can remove its click listener even after
   * the target's field has been nulled.
   */
  private View view2131952656;

  @UiThread
  public AdviceFeedBackFragment_ViewBinding(final AdviceFeedBackFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mEtInputTitle = Utils.findRequiredViewAsType(source, R.id.et_input_title, "field 'mEtInputTitle'", EditText.class);
    target.mEtInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mEtInputContent'", EditText.class);
    // The description string is used only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.button_submit, "field 'mBtnSubmit'", Button.class);
    view2131952656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceFeedBackFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtInputTitle = null;
    target.mEtInputContent = null;
    target.mBtnSubmit = null;
    target.mTvCount = null;

    view2131952656.setOnClickListener(null);
    view2131952656 = null;
  }
}
