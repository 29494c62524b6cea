/*
 * Connects MyTripListActivity's BindView fields and its OnClick handler to the views in its
 * layout, and undoes this in unbind. The constructor finds each required view under the source
 * view and casts it into the activity field. For the four clickable views, it also keeps the view
 * in a private field and sets a debouncing listener that forwards to target.onClick. unbind nulls
 * the activity fields, detaches those listeners and can run only once.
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

/**
 * Holds the activity until unbind. A null value afterwards marks the binding as cleared.
 */
public class MyTripListActivity_ViewBinding implements Unbinder {
  private MyTripListActivity target;

  /**
   * The four view fields keep the click-wired views, so unbind can remove their listeners after
   * the activity fields are nulled.
   */
  private View view2131952259;

  private View view2131952618;

  private View view2131952620;

  private View view2131953136;

  @UiThread
  public MyTripListActivity_ViewBinding(MyTripListActivity target) {
    // This form uses the activity window's decor view as the lookup root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripListActivity_ViewBinding(final MyTripListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTripList = Utils.findRequiredViewAsType(source, R.id.rv_trip_list, "field 'rvTripList'", RecyclerView.class);
    target.tvWhetherTrip = Utils.findRequiredViewAsType(source, R.id.tv_whether_trip, "field 'tvWhetherTrip'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_order_service, "field 'btOrderService' and method 'onClick'");
    target.btOrderService = Utils.castView(view, R.id.bt_order_service, "field 'btOrderService'", Button.class);
    view2131952618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fill_in_need, "field 'btFillInNeed' and method 'onClick'");
    target.btFillInNeed = Utils.castView(view, R.id.bt_fill_in_need, "field 'btFillInNeed'", Button.class);
    view2131952620 = view;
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
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    target.rlTripListBg = Utils.findRequiredViewAsType(source, R.id.rl_trip_list_bg, "field 'rlTripListBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripListActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's own null checks on llNoNet see null and skip the view.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvTripList = null;
    target.tvWhetherTrip = null;
    target.tvContent = null;
    target.btOrderService = null;
    target.btFillInNeed = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.ivNoOrder = null;
    target.tvOr = null;
    target.rlTripListBg = null;

    // Listeners are removed through the kept references, since the activity fields are already
    // null.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131952618.setOnClickListener(null);
    view2131952618 = null;
    view2131952620.setOnClickListener(null);
    view2131952620 = null;
    view2131953136.setOnClickListener(null);
    view2131953136 = null;
  }
}
