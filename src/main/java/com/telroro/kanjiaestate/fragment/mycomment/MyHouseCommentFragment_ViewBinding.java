/*
 * Binds MyHouseCommentFragment's list, empty-state and no-network views to its fields, and sends
 * clicks on the reload and empty-state buttons to its onClick. Every id is required. unbind nulls
 * the seven fields and detaches both listeners, and it can run only once.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyHouseCommentFragment_ViewBinding implements Unbinder {
  private MyHouseCommentFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the fragment's
   * fields are set to null.
   */
  private View btAgainLoadView;
  private View btOrderView;

  @UiThread
  public MyHouseCommentFragment_ViewBinding(final MyHouseCommentFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws an exception that carries this
    // description.
    target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    // The debouncing listener ignores a second tap that arrives while the first is still being
    // handled. onClick picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
    target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", Button.class);
    btOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseCommentFragment target = this.target;
    // A repeated unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyComment = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.llNoResult = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btOrder = null;

    // Detaching the listeners drops the anonymous classes that keep a reference to the fragment.
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
    btOrderView.setOnClickListener(null);
    btOrderView = null;
  }
}
