/*
 * Wires a news-content activity's views and click handling to the activity, then detaches them
 * again. The constructor looks up seven views under a root view and stores them in the activity's
 * fields, failing fast if any is missing or of the wrong type. Four of those views are also kept
 * here and given click listeners, each forwarding to the activity's single onClick. unbind must be
 * called at most once; it clears both the activity fields and the listeners.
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

public class NewsContentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private NewsContentActivity target;

  /**
   * These four views are the clickable ones, kept only so unbind can remove their listeners.
   */
  private View backPicView;

  private View againLoadView;

  private View subscribeView;

  private View orderView;

  @UiThread
  public NewsContentActivity_ViewBinding(NewsContentActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsContentActivity_ViewBinding(final NewsContentActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, ButterKnife throws with this text naming the field and method, rather
    // than returning null.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    backPicView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, and all four listeners call the same onClick, so it must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvNewsContent = Utils.findRequiredViewAsType(source, R.id.rv_news_content, "field 'rvNewsContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    againLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe_dynmic, "field 'mSubscribeView' and method 'onClick'");
    target.mSubscribeView = Utils.castView(view, R.id.tv_subscribe_dynmic, "field 'mSubscribeView'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_house, "field 'mOrderView' and method 'onClick'");
    target.mOrderView = Utils.castView(view, R.id.tv_order_house, "field 'mOrderView'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsContentActivity target = this.target;
    // A second unbind throws here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvNewsContent = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.mSubscribeView = null;
    target.mOrderView = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    backPicView.setOnClickListener(null);
    backPicView = null;
    againLoadView.setOnClickListener(null);
    againLoadView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
