/*
 * Connects MyServiceListActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's matching field, and sends clicks on the back icon, booking button,
 * house-need button and retry button to the activity's onClick. unbind clears all eleven fields
 * and the four listeners in one pass and may be called only once.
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

public class MyServiceListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to detect a repeated
   * call.
   */
  private MyServiceListActivity target;

  /**
   * The four clickable views are held here so their listeners can be removed after the activity's
   * fields are cleared.
   */
  private View backPicView;
  private View orderServiceView;
  private View fillInNeedView;
  private View againLoadView;

  @UiThread
  public MyServiceListActivity_ViewBinding(MyServiceListActivity target) {
    // Searches from the decor view, so it works only once the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceListActivity_ViewBinding(final MyServiceListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing, so the layout and the
    // activity must use the same ids.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    backPicView = view;
    // Debouncing drops clicks in quick succession; the clicked view is passed on so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views without click handlers are found and cast in a single call.
    target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rv_service_list, "field 'rvServiceList'", RecyclerView.class);
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
    target.tvWhetherTrip = Utils.findRequiredViewAsType(source, R.id.tv_whether_trip, "field 'tvWhetherTrip'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_order_service, "field 'btOrderService' and method 'onClick'");
    target.btOrderService = Utils.castView(view, R.id.bt_order_service, "field 'btOrderService'", Button.class);
    orderServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_fill_in_need, "field 'btFillInNeed' and method 'onClick'");
    target.btFillInNeed = Utils.castView(view, R.id.bt_fill_in_need, "field 'btFillInNeed'", Button.class);
    fillInNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    MyServiceListActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach fields through the already-null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvServiceList = null;
    target.ivNoOrder = null;
    target.tvWhetherTrip = null;
    target.tvContent = null;
    target.btOrderService = null;
    target.tvOr = null;
    target.btFillInNeed = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Detaching the listeners drops the references they hold to the activity through target.
    backPicView.setOnClickListener(null);
    backPicView = null;
    orderServiceView.setOnClickListener(null);
    orderServiceView = null;
    fillInNeedView.setOnClickListener(null);
    fillInNeedView = null;
    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
