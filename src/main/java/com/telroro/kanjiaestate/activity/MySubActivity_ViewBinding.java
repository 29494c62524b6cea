/*
 * Connects MySubActivity's fields to views in its layout. It routes clicks on the back icon, the
 * empty-state button and the retry button to the activity's single onClick, which tells them apart
 * by view id. Every lookup is required, so a missing view or a wrong type raises an error that
 * names the field. unbind undoes all of it and may be called only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MySubActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MySubActivity target;

  /**
   * Kept only so unbind can detach the click listeners these three views hold.
   */
  private View ivBackPicView;
  private View btEmptyView;
  private View btAgainLoadView;

  @UiThread
  public MySubActivity_ViewBinding(MySubActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubActivity_ViewBinding(final MySubActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and forwards the rest to onClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvSubHouse = Utils.findRequiredViewAsType(source, R.id.rv_sub_house, "field 'rvSubHouse'", RecyclerView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_empty, "field 'btEmpty' and method 'onClick'");
    target.btEmpty = Utils.castView(view, R.id.bt_empty, "field 'btEmpty'", Button.class);
    btEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmptyResult = Utils.findRequiredViewAsType(source, R.id.ll_empty_result, "field 'llEmptyResult'", LinearLayout.class);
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
    target.rlSubHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_sub_house_bg, "field 'rlSubHouseBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvSubHouse = null;
    target.ivNodata = null;
    target.tvEmptyTitle = null;
    target.tvEmptyContent = null;
    target.btEmpty = null;
    target.llEmptyResult = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.rlSubHouseBg = null;

    // Removing the listeners, which capture target, leaves the views with no reference to the
    // activity.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    btEmptyView.setOnClickListener(null);
    btEmptyView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
