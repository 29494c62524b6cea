/*
 * Butter Knife binding for TabMapFragment. The constructor assigns the RecyclerView and the
 * empty-text view from the inflated layout, and unbind sets both back to null.
 * findRequiredViewAsType fails if either id is missing or has the wrong type.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class TabMapFragment_ViewBinding implements Unbinder {
  private TabMapFragment target;

  @UiThread
  public TabMapFragment_ViewBinding(TabMapFragment target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMapFragment target = this.target;
    // target is nulled on the first unbind, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.tvEmptyContent = null;
  }
}
