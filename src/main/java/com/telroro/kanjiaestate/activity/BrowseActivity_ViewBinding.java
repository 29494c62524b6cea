/*
 * Looks up the views of a BrowseActivity screen from a root view and stores them in the activity's
 * fields. It also sends clicks on the back icon, the select-house button and the reload button to
 * the activity's onClick. The constructor does every lookup and sets every listener in one pass.
 * unbind later clears the activity's fields and detaches those three listeners, and it may run
 * only once per binding.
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

public class BrowseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private BrowseActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can still remove its listener
   * after the activity's references have been cleared.
   */
  private View view2131952259;

  private View view2131953709;

  private View view2131953136;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required-view lookups fail.
   */
  @UiThread
  public BrowseActivity_ViewBinding(BrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseActivity_ViewBinding(final BrowseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    // The debouncing listener passes the click to doClick, which forwards the clicked view to the
    // activity's single onClick so it can switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvBrowse = Utils.findRequiredViewAsType(source, R.id.rv_browse, "field 'rvBrowse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_select_good_house, "field 'btSelectGoodHouse' and method 'onClick'");
    target.btSelectGoodHouse = Utils.castView(view, R.id.bt_select_good_house, "field 'btSelectGoodHouse'", Button.class);
    view2131953709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNodataCollectionBg = Utils.findRequiredViewAsType(source, R.id.ll_nodata_collection_bg, "field 'llNodataCollectionBg'", LinearLayout.class);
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseActivity target = this.target;
    // Stops a second call here, because the stored views would already be null and
    // setOnClickListener on them would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.rvBrowse = null;
    target.btSelectGoodHouse = null;
    target.llNodataCollectionBg = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.tvTitle = null;
    target.tvNodata = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so these
    // views no longer hold it.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131953709.setOnClickListener(null);
    view2131953709 = null;
    view2131953136.setOnClickListener(null);
    view2131953136 = null;
  }
}
