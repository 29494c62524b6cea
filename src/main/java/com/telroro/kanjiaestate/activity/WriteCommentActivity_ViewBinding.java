/*
 * Connects the views of WriteCommentActivity's layout to its fields and sends clicks on the back
 * image, publish button and reload button to its onClick. The constructor looks up each view by id
 * under a root view, casting it to the field's type. It keeps its own references to the three
 * clickable views. unbind undoes this by clearing the activity's fields and detaching those
 * listeners, and it may run only once per binding.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.StarRatingView;

public class WriteCommentActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WriteCommentActivity target;
  /**
   * Kept separately from the activity's field so unbind can still detach the listener after that
   * field is nulled.
   */
  private View ivBackPicView;
  private View btWriteCommentPublishView;
  private View btAgainLoadView;

  @UiThread
  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // DebouncingOnClickListener suppresses clicks that follow one another in quick succession, so
    // a rapid double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same onClick, which has to tell the views apart by the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    // For views without a click handler, the lookup and cast are done in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", StarRatingView.class);
    target.cbLookEastate = Utils.findRequiredViewAsType(source, R.id.cb_look_eastate, "field 'cbLookEastate'", CheckBox.class);
    target.cbIsOwner = Utils.findRequiredViewAsType(source, R.id.cb_is_owner, "field 'cbIsOwner'", CheckBox.class);
    target.etWriteCommentOutlook = Utils.findRequiredViewAsType(source, R.id.et_write_comment_outlook, "field 'etWriteCommentOutlook'", EditText.class);
    target.rvWirteComment = Utils.findRequiredViewAsType(source, R.id.rv_wirte_comment, "field 'rvWirteComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_write_comment_publish, "field 'btWriteCommentPublish' and method 'onClick'");
    target.btWriteCommentPublish = Utils.castView(view, R.id.bt_write_comment_publish, "field 'btWriteCommentPublish'", Button.class);
    btWriteCommentPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvStarCommentText = Utils.findRequiredViewAsType(source, R.id.tv_star_comment_text, "field 'tvStarCommentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteCommentActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.srv = null;
    target.cbLookEastate = null;
    target.cbIsOwner = null;
    target.etWriteCommentOutlook = null;
    target.rvWirteComment = null;
    target.btWriteCommentPublish = null;
    target.tvStarCommentText = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Detaching the listeners drops the references the anonymous listeners hold to the activity.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    btWriteCommentPublishView.setOnClickListener(null);
    btWriteCommentPublishView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
