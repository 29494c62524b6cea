/*
 * Binds MyTripDetailActivity's fields to its layout views. It sends clicks on the back icon, the
 * feedback title-bar text and the retry button to the activity's onClick, which switches on the
 * view id. Every lookup is required, so a view missing from the layout makes the constructor fail.
 * unbind clears the fields and listeners and throws if it is called again.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyTripDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private MyTripDetailActivity target;

  private View ivBackPicView;
  /**
   * Kept so unbind can detach the listener set on this view.
   */
  private View tvTitlebarCollectionView;
  private View btAgainLoadView;

  @UiThread
  public MyTripDetailActivity_ViewBinding(MyTripDetailActivity target) {
    // Searches the decor view, so it works only after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripDetailActivity_ViewBinding(final MyTripDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection' and method 'onClick'");
    target.tvTitlebarCollection = Utils.castView(view, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection'", TextView.class);
    tvTitlebarCollectionView = view;
    // Forwards to the same onClick as the back icon and the retry button; the debouncing base
    // class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTripDetail = Utils.findRequiredViewAsType(source, R.id.rv_trip_detail, "field 'rvTripDetail'", RecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripDetailActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvTitlebarCollection = null;
    target.rvTripDetail = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Detaching the listeners, which capture target, leaves the views with no reference to the
    // activity.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    tvTitlebarCollectionView.setOnClickListener(null);
    tvTitlebarCollectionView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
