/*
 * Binds the deal story list screen's five views onto DealStoryListActivity's fields. The back
 * image and the retry button are routed to its onClick through debouncing listeners. unbind clears
 * those fields, detaches both listeners and can run only once.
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

public class DealStoryListActivity_ViewBinding implements Unbinder {
  private DealStoryListActivity target;

  private View ivBackPicView;

  private View btAgainLoadView;

  @UiThread
  public DealStoryListActivity_ViewBinding(DealStoryListActivity target) {
    // Searches the activity's decor view, so the ids must exist in the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealStoryListActivity_ViewBinding(final DealStoryListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView; the view is kept so unbind can
    // detach its listener.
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
    target.rvDealStroy = Utils.findRequiredViewAsType(source, R.id.rv_deal_stroy, "field 'rvDealStroy'", RecyclerView.class);
    // The retry button is bound the same way, and its reference is kept for unbind.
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
    DealStoryListActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvDealStroy = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Removing the listeners drops the views' hold on the activity, which the anonymous listeners
    // capture.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
