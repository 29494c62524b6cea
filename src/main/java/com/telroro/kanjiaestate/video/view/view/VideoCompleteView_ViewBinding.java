/*
 * Connects VideoCompleteView's child views to its fields and click handlers, and disconnects them
 * again. The constructor looks up each required view by id in the source and casts it to the
 * field's type. For the three buttons it installs a DebouncingOnClickListener that forwards to
 * onBack, onReOpen or onNext. The clickable views are kept so that unbind can remove those
 * listeners.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class VideoCompleteView_ViewBinding implements Unbinder {
  private VideoCompleteView target;

  private View ivBackView;
  private View tvReOpenView;
  private View tvNextView;

  @UiThread
  public VideoCompleteView_ViewBinding(VideoCompleteView target) {
    // Uses the target view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public VideoCompleteView_ViewBinding(final VideoCompleteView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reop, "field 'tvReOpen' and method 'onReOpen'");
    target.tvReOpen = Utils.castView(view, R.id.tv_reop, "field 'tvReOpen'", TextView.class);
    tvReOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReOpen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext(v);
      }
    });
    // The tip text has no click handler, so only its field is set and no view reference is kept.
    target.tvNextTip = Utils.findRequiredViewAsType(source, R.id.tv_next_tip, "field 'tvNextTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCompleteView target = this.target;
    // A second unbind call fails here instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvReOpen = null;
    target.tvNext = null;
    target.tvNextTip = null;

    // Removing the listeners drops their references to the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReOpenView.setOnClickListener(null);
    tvReOpenView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
