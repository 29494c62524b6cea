package com.telroro.kanjiaestate.video.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class VideoLoadingView_ViewBinding implements Unbinder {
  private VideoLoadingView target;

  @UiThread
  public VideoLoadingView_ViewBinding(VideoLoadingView target) {
    this(target, target);
  }

  @UiThread
  public VideoLoadingView_ViewBinding(VideoLoadingView target, View source) {
    this.target = target;

    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_video_loading, "field 'tvLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLoadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoading = null;
  }
}
