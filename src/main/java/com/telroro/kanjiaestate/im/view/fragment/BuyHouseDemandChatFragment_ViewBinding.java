package com.telroro.kanjiaestate.im.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.jaygoo.widget.RangeSeekBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the fragment's views and routes the four clickable views to target.onClick.
 */
public class BuyHouseDemandChatFragment_ViewBinding implements Unbinder {
  private BuyHouseDemandChatFragment target;

  /**
   * The clicked views are kept in fields so unbind can detach their listeners.
   */
  private View view2131299160;

  private View view2131299162;

  private View view2131298945;

  private View view2131299279;

  @UiThread
  public BuyHouseDemandChatFragment_ViewBinding(final BuyHouseDemandChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so every bound id must exist in
    // fragment_buy_house_demand_chat.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancel, "field 'tvCancle'", TextView.class);
    view2131299160 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one is handled.
    // This guards confirm against a double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131299162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilterPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvFilterPrice'", TextView.class);
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rsb_price, "field 'rangeSeekBar'", RangeSeekBar.class);
    target.districtLayout = Utils.findRequiredViewAsType(source, R.id.tfl_district, "field 'districtLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_checked_container, "field 'llCheckedContainer' and method 'onClick'");
    target.llCheckedContainer = Utils.castView(view, R.id.ll_checked_container, "field 'llCheckedContainer'", LinearLayout.class);
    view2131298945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    // fl_empty_view has no field; only its click is bound, and it closes the page.
    view = Utils.findRequiredView(source, R.id.fl_empty_view, "method 'onClick'");
    view2131299279 = view;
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
    BuyHouseDemandChatFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Fields are nulled so the fragment stops holding views after unbind. Subclasses must call
    // super because of @CallSuper.
    this.target = null;

    target.llRootView = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.tvFilterPrice = null;
    target.rangeSeekBar = null;
    target.districtLayout = null;
    target.llCheckedContainer = null;
    target.ivChecked = null;
    target.tvFollow = null;

    // Listeners are removed before the view references are dropped.
    view2131299160.setOnClickListener(null);
    view2131299160 = null;
    view2131299162.setOnClickListener(null);
    view2131299162 = null;
    view2131298945.setOnClickListener(null);
    view2131298945 = null;
    view2131299279.setOnClickListener(null);
    view2131299279 = null;
  }
}
