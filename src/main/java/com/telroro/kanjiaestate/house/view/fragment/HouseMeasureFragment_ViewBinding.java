/*
 * Binds the measure screen's views from a source view into a HouseMeasureFragment's fields and
 * sends clicks on four of them to its onViewClick method. The constructor looks up every view at
 * once. unbind reverses that by clearing the fields and detaching the four listeners, and throws
 * on a repeat call.
 */
package com.telroro.kanjiaestate.house.view.fragment;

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
import com.telroro.kanjiaestate.widget.loading.ThumbsUpLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HouseMeasureFragment_ViewBinding implements Unbinder {
  private HouseMeasureFragment target;

  /**
   * Each clickable view is stored so unbind can detach its listener without going through the
   * fragment fields it clears first.
   */
  private View reloadButtonView;
  private View detailLoveView;
  private View discountView;
  private View telPhoneView;

  /**
   * Runs on the UI thread. An id missing from source, or a view of the wrong class, makes the
   * lookup throw IllegalStateException naming the quoted field.
   */
  @UiThread
  public HouseMeasureFragment_ViewBinding(final HouseMeasureFragment target, View source) {
    this.target = target;

    View view;
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.llbelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llbelowBg'", LinearLayout.class);
    // Looked up as a plain View and then cast for the fragment field, so the same instance also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onViewClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    reloadButtonView = view;
    // A debouncing listener drops repeat taps until its reset runs on the next main-thread pass.
    // The click then reaches onViewClick with the clicked view, which is how the four views are
    // told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvMeasureRecommend = Utils.findRequiredViewAsType(source, R.id.rv_measure_recommend, "field 'mRvMeasureRecommend'", RecyclerView.class);
    target.mUpLoveAnim = Utils.findRequiredViewAsType(source, R.id.tl_upLoveAnim, "field 'mUpLoveAnim'", ThumbsUpLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_love, "field 'mTvDetailLove' and method 'onViewClick'");
    target.mTvDetailLove = Utils.castView(view, R.id.tv_detail_love, "field 'mTvDetailLove'", TextView.class);
    detailLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'mTvDiscount' and method 'onViewClick'");
    target.mTvDiscount = Utils.castView(view, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    discountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_phone, "field 'mTvTelPhone' and method 'onViewClick'");
    target.mTvTelPhone = Utils.castView(view, R.id.tv_tel_phone, "field 'mTvTelPhone'", TextView.class);
    telPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target before clearing anything makes a second call fail the null check with
    // IllegalStateException.
    HouseMeasureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoNet = null;
    target.llbelowBg = null;
    target.btAgainLoad = null;
    target.mTitleBar = null;
    target.mRvMeasureRecommend = null;
    target.mUpLoveAnim = null;
    target.mTvDetailLove = null;
    target.mTvDiscount = null;
    target.mTvTelPhone = null;

    // Listeners are cleared via the stored views, since the fragment fields above are already
    // null.
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
    detailLoveView.setOnClickListener(null);
    detailLoveView = null;
    discountView.setOnClickListener(null);
    discountView = null;
    telPhoneView.setOnClickListener(null);
    telPhoneView = null;
  }
}
