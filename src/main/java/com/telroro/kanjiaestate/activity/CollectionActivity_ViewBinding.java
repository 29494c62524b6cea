/*
 * Connects a CollectionActivity to the views in its layout and later disconnects them. The
 * two-argument constructor looks up each required view by resource ID under the given root, casts
 * it to the expected widget type and stores it in the matching field of the target. Five of these
 * views also get a click listener that forwards to target.onClick, and they are kept in this
 * object's own fields so unbind can detach those listeners. unbind works once: it clears the
 * target reference first, so a second call throws IllegalStateException.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private CollectionActivity target;

  /**
   * Kept so unbind can remove the click listener from the back image; the other view fields below
   * do the same for their buttons and title text.
   */
  private View view2131952259;

  private View view2131953136;

  private View view2131953709;

  private View view2131952046;

  private View view2131952377;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the ID is absent, and the quoted
    // string names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's dispatch
    // has been re-enabled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onClick, so the activity must tell the
        // clicks apart by the view's ID.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", RecyclerView.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131953136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_good_house, "field 'btSelectGoodHouse' and method 'onClick'");
    target.btSelectGoodHouse = Utils.castView(view, R.id.bt_select_good_house, "field 'btSelectGoodHouse'", Button.class);
    view2131953709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_delete_edit, "field 'btDeleteEdit' and method 'onClick'");
    target.btDeleteEdit = Utils.castView(view, R.id.bt_delete_edit, "field 'btDeleteEdit'", Button.class);
    view2131952046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCheckAll = Utils.findRequiredViewAsType(source, R.id.rl_check_all, "field 'rlCheckAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection' and method 'onClick'");
    target.tvTitlebarCollection = Utils.castView(view, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection'", TextView.class);
    view2131952377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.llNodataCollectionBg = Utils.findRequiredViewAsType(source, R.id.ll_nodata_collection_bg, "field 'llNodataCollectionBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // Guards against unbinding twice; clearing this.target on the next line makes any later call
    // land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be released even while the activity object is
    // still referenced.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvCollection = null;
    target.llNoNet = null;
    target.btAgainLoad = null;
    target.btSelectGoodHouse = null;
    target.ckAll = null;
    target.btDeleteEdit = null;
    target.rlCheckAll = null;
    target.tvTitlebarCollection = null;
    target.tvNodata = null;
    target.llNodataCollectionBg = null;

    // Each anonymous listener holds the activity, so it is removed before the reference is
    // dropped; otherwise the view would keep the activity reachable.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131953136.setOnClickListener(null);
    view2131953136 = null;
    view2131953709.setOnClickListener(null);
    view2131953709 = null;
    view2131952046.setOnClickListener(null);
    view2131952046 = null;
    view2131952377.setOnClickListener(null);
    view2131952377 = null;
  }
}
