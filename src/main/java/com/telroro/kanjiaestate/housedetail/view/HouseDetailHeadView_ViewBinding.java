/*
 * Binds the views of a HouseDetailHeadView, looked up under a source view, into its fields and
 * routes clicks on the video and picture check boxes to target.onClick. unbind clears the fields
 * and both listeners, after which the binding cannot be used again.
 */
package com.telroro.kanjiaestate.housedetail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseDetailHeadView_ViewBinding implements Unbinder {
  private HouseDetailHeadView target;

  private View ckVideoView;
  private View ckPictureView;

  /**
   * The head view is itself the source, so every id is looked up in its own hierarchy.
   */
  @UiThread
  public HouseDetailHeadView_ViewBinding(HouseDetailHeadView target) {
    this(target, target);
  }

  @UiThread
  public HouseDetailHeadView_ViewBinding(final HouseDetailHeadView target, View source) {
    this.target = target;

    View view;
    target.llVideoTagBg = Utils.findRequiredViewAsType(source, R.id.ll_video_tag_bg, "field 'llVideoTagBg'", LinearLayout.class);
    // The description string is the text reported if the id is missing. The view is also kept in
    // ckVideoView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ck_video, "field 'ckVideo' and method 'onClick'");
    target.ckVideo = Utils.castView(view, R.id.ck_video, "field 'ckVideo'", CheckBox.class);
    ckVideoView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_picture, "field 'ckPicture' and method 'onClick'");
    target.ckPicture = Utils.castView(view, R.id.ck_picture, "field 'ckPicture'", CheckBox.class);
    ckPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvHouseDetailPic = Utils.findRequiredViewAsType(source, R.id.rv_house_detail_pic, "field 'rvHouseDetailPic'", RecyclerView.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailHeadView target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVideoTagBg = null;
    target.ckVideo = null;
    target.ckPicture = null;
    target.rvHouseDetailPic = null;
    target.tvPicCount = null;

    ckVideoView.setOnClickListener(null);
    ckVideoView = null;
    ckPictureView.setOnClickListener(null);
    ckPictureView = null;
  }
}
