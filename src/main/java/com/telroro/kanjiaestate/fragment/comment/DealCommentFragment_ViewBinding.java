/*
 * Binds DealCommentFragment's four view fields by resource id from a source view and wires the
 * reload button to the fragment's no-argument onClick through a debouncing click listener. The
 * constructor fills every field. unbind then nulls them and detaches the listener. A second unbind
 * call throws IllegalStateException, because the target reference is already cleared.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class DealCommentFragment_ViewBinding implements Unbinder {
  private DealCommentFragment target;

  /**
   * Kept apart from the target's field so unbind can still reach the button and remove its click
   * listener.
   */
  private View btAgainLoadView;

  @UiThread
  public DealCommentFragment_ViewBinding(final DealCommentFragment target, View source) {
    this.target = target;

    View view;
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.rvDealComment = Utils.findRequiredViewAsType(source, R.id.rv_deal_comment, "field 'rvDealComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes the null guard above trip on any later call.
    this.target = null;

    target.rlNoResult = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.rvDealComment = null;

    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
