/*
 * Connects the collection fragment's views to its fields and removes those links on unbind. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * target. Three views, the check-all box, the delete button and the browse button, also get
 * debounced click listeners that all forward to viewOnClick, which tells them apart by view id.
 * Those three views are kept in fields so unbind can detach their listeners. A second unbind
 * throws.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  /**
   * These three fields hold the clickable views, so their listeners can still be removed after the
   * target's fields are nulled.
   */
  private View view2131952045;

  private View view2131952046;

  private View view2131953709;

  @UiThread
  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'mRvCollection'", RecyclerView.class);
    // A click listener on a checkbox runs after the box has toggled, which is why viewOnClick can
    // read the new checked state.
    view = Utils.findRequiredView(source, R.id.ck_all, "field 'mCheckAll' and method 'viewOnClick'");
    target.mCheckAll = Utils.castView(view, R.id.ck_all, "field 'mCheckAll'", CheckBox.class);
    view2131952045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // The delete button shares viewOnClick with the other two views, and the method switches on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.bt_delete_edit, "field 'mBtDeleteEdit' and method 'viewOnClick'");
    target.mBtDeleteEdit = Utils.castView(view, R.id.bt_delete_edit, "field 'mBtDeleteEdit'", Button.class);
    view2131952046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.mRlCheckAll = Utils.findRequiredViewAsType(source, R.id.rl_check_all, "field 'mRlCheckAll'", RelativeLayout.class);
    target.mllNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata_collection_bg, "field 'mllNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_select_good_house, "field 'mBtSelectGoodHouse' and method 'viewOnClick'");
    target.mBtSelectGoodHouse = Utils.castView(view, R.id.bt_select_good_house, "field 'mBtSelectGoodHouse'", Button.class);
    view2131953709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    // target is nulled first, so any later call reaches this check and throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvCollection = null;
    target.mCheckAll = null;
    target.mBtDeleteEdit = null;
    target.mRlCheckAll = null;
    target.mllNodata = null;
    target.mBtSelectGoodHouse = null;

    // Removing the listeners stops these views from calling back into a fragment whose bound
    // fields are now null.
    view2131952045.setOnClickListener(null);
    view2131952045 = null;
    view2131952046.setOnClickListener(null);
    view2131952046 = null;
    view2131953709.setOnClickListener(null);
    view2131953709 = null;
  }
}
