/*
 * Wires BetterDoubleGridView to its layout: it looks up the RecyclerView and the confirm container
 * by id, and routes clicks on the clear and confirm buttons to clickDone. The findRequired* calls
 * throw if a view is missing. DebouncingOnClickListener drops clicks that come in rapid
 * succession. unbind() reverses all of this.
 */
package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class BetterDoubleGridView_ViewBinding implements Unbinder {
  private BetterDoubleGridView target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View view7f090478;

  private View view7f090477;

  @UiThread
  public BetterDoubleGridView_ViewBinding(BetterDoubleGridView target) {
    // Uses the target view itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public BetterDoubleGridView_ViewBinding(final BetterDoubleGridView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llConfirmContainer = Utils.findRequiredViewAsType(source, R.id.ll_confirm_container, "field 'llConfirmContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_condition, "method 'clickDone'");
    view7f090477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_condition, "method 'clickDone'");
    view7f090478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BetterDoubleGridView target = this.target;
    // A second unbind throws because target was already cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llConfirmContainer = null;

    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
  }
}
