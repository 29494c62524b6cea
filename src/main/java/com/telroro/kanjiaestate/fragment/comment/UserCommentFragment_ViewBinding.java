/*
 * Binds UserCommentFragment's five view fields by resource id and wires both the write-comment
 * icon and the reload button to the fragment's onClick(View). The clicked view is passed on, so
 * the fragment can switch on its id. Both listeners are ButterKnife's debouncing kind, which
 * suppresses rapid repeat clicks. unbind nulls the fields and detaches both listeners, and throws
 * IllegalStateException if called a second time.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class UserCommentFragment_ViewBinding implements Unbinder {
  private UserCommentFragment target;

  /**
   * Each clickable view is kept here as well as in the target, so unbind can remove its listener
   * after the target's field is nulled.
   */
  private View ivWriteCommentView;

  private View btAgainLoadView;

  @UiThread
  public UserCommentFragment_ViewBinding(final UserCommentFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same instance is cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_write_comment, "field 'ivWriteComment' and method 'onClick'");
    target.ivWriteComment = Utils.castView(view, R.id.iv_write_comment, "field 'ivWriteComment'", ImageView.class);
    ivWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.rvUserComment = Utils.findRequiredViewAsType(source, R.id.rv_user_comment, "field 'rvUserComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the guard above reject any later unbind call.
    this.target = null;

    target.ivWriteComment = null;
    target.rlNoResult = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.rvUserComment = null;

    // Detaching the listeners drops their references to the fragment held through the captured
    // target.
    ivWriteCommentView.setOnClickListener(null);
    ivWriteCommentView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
