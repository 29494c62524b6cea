/*
 * Connects the video view holder's vVideoView field to the item view with id video_item_player and
 * clears it again in unbind(). The constructor runs once per holder with the inflated item view,
 * and unbind() is meant to be called once.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.video.InfoCoverVideoView;

public final class VideoItemType$VideoViewHolder_ViewBinding implements Unbinder {
  private VideoItemType.VideoViewHolder target;

  @UiThread
  public VideoItemType$VideoViewHolder_ViewBinding(VideoItemType.VideoViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException here if the layout lacks this id or the view is not
    // an InfoCoverVideoView.
    target.vVideoView = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'vVideoView'", InfoCoverVideoView.class);
  }

  @Override
  public void unbind() {
    VideoItemType.VideoViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vVideoView = null;
  }
}
