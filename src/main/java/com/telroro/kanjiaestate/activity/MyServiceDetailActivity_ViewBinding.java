/*
 * Connects MyServiceDetailActivity to its layout. The constructor looks up each required view by
 * id, casts it into the activity's matching field, and sends clicks on the back icon, feedback
 * text and retry button to the activity's onClick. unbind reverses this once, clearing the fields
 * and the listeners.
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

public class MyServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MyServiceDetailActivity target;

  /**
   * Held so unbind can detach the listener installed on each clickable view.
   */
  private View backPicView;
  private View collectionView;
  private View againLoadView;

  @UiThread
  public MyServiceDetailActivity_ViewBinding(MyServiceDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceDetailActivity_ViewBinding(final MyServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    backPicView = view;
    // The debouncing listener drops clicks in quick succession and passes the clicked view on, so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection' and method 'onClick'");
    target.tvTitlebarCollection = Utils.castView(view, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvServiceDetail = Utils.findRequiredViewAsType(source, R.id.rv_service_detail, "field 'rvServiceDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    againLoadView = view;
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
    MyServiceDetailActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvTitlebarCollection = null;
    target.rvServiceDetail = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    backPicView.setOnClickListener(null);
    backPicView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
