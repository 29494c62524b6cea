/*
 * Looks up the views of a NewsContentDetailActivity layout by id, stores them in the activity's
 * fields, and sends clicks on four of them (back image, subscribe text, order-house text,
 * again-load button) to the activity's single onClick(View). Every lookup is required and fails
 * when its id is absent, so the layout must already be in place when the constructor runs. The
 * four clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind nulls the activity's fields and those listeners, and it may run only once per
 * binding.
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
import com.zzhoujay.richtext.view.JLHtmlTextView;

public class NewsContentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null here as its "already cleared"
   * signal.
   */
  private NewsContentDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other three view
   * fields below serve the same purpose.
   */
  private View view2131952259;

  private View view2131952417;

  private View view2131952418;

  private View view2131953136;

  @UiThread
  public NewsContentDetailActivity_ViewBinding(NewsContentDetailActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsContentDetailActivity_ViewBinding(final NewsContentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    // DebouncingOnClickListener lets one click through and drops further clicks that arrive before
    // it re-arms, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and a view of the wrong class
    // fails the same way as a missing one.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_content_title, "field 'tvNewContentTitle'", TextView.class);
    target.tvNewContentTime = Utils.findRequiredViewAsType(source, R.id.tv_new_content_time, "field 'tvNewContentTime'", TextView.class);
    target.tvNewContentFrom = Utils.findRequiredViewAsType(source, R.id.tv_new_content_from, "field 'tvNewContentFrom'", TextView.class);
    target.jlTvNewContent = Utils.findRequiredViewAsType(source, R.id.jl_tv_new_content, "field 'jlTvNewContent'", JLHtmlTextView.class);
    target.rvNewsImags = Utils.findRequiredViewAsType(source, R.id.rv_news_imags, "field 'rvNewsImags'", RecyclerView.class);
    target.tvRelevantTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevant_type_title, "field 'tvRelevantTypeTitle'", TextView.class);
    target.rvRelevantType = Utils.findRequiredViewAsType(source, R.id.rv_relevant_type, "field 'rvRelevantType'", RecyclerView.class);
    target.tvHotTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_type_title, "field 'tvHotTypeTitle'", TextView.class);
    target.rvHotType = Utils.findRequiredViewAsType(source, R.id.rv_hot_type, "field 'rvHotType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe_dynmic, "field 'tvSubscribeDynmic' and method 'onClick'");
    target.tvSubscribeDynmic = Utils.castView(view, R.id.tv_subscribe_dynmic, "field 'tvSubscribeDynmic'", TextView.class);
    view2131952417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_house, "field 'tvOrderHouse' and method 'onClick'");
    target.tvOrderHouse = Utils.castView(view, R.id.tv_order_house, "field 'tvOrderHouse'", TextView.class);
    view2131952418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131953136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llNoNet is bound without a listener; of the views in this area, only the button bound just
    // above is clickable.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsContentDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvNewContentTitle = null;
    target.tvNewContentTime = null;
    target.tvNewContentFrom = null;
    target.jlTvNewContent = null;
    target.rvNewsImags = null;
    target.tvRelevantTypeTitle = null;
    target.rvRelevantType = null;
    target.tvHotTypeTitle = null;
    target.rvHotType = null;
    target.tvSubscribeDynmic = null;
    target.tvOrderHouse = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Removing the listeners means these views no longer hold the anonymous listeners, which reach
    // the activity through target.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131952417.setOnClickListener(null);
    view2131952417 = null;
    view2131952418.setOnClickListener(null);
    view2131952418 = null;
    view2131953136.setOnClickListener(null);
    view2131953136 = null;
  }
}
