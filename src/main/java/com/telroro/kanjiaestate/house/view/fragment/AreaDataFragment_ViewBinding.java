/*
 * Binds the views of an area data screen's layout to fields of AreaDataFragment and later releases
 * them. The constructor looks up each view by resource id under the given root view, checks it
 * against the field's type and stores it on the fragment. Six of those views also get click
 * listeners that forward to the fragment's single onViewClicked method. Those six views are kept
 * in this class as well, so that unbind can detach their listeners after it has nulled the
 * fragment's fields. Construction comes first, and unbind may run only once.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;
import com.github.mikephil.charting.charts.LineChart;
import com.hhl.library.FlowTagLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AreaDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AreaDataFragment target;

  /**
   * Clickable views kept so that unbind can remove their listeners. The fragment's own fields are
   * cleared before that point, so these separate references are needed.
   */
  private View ivHeadView;
  private View tvConsultBottomView;
  private View tvHouseAllView;
  private View ivPhoneClearView;
  private View tvSendSmsView;
  private View tvOrderBottomView;

  /**
   * Runs on the main thread, with source being the inflated layout root. Each lookup throws
   * IllegalStateException if the id is absent under source or the view has another class, and the
   * quoted description names the field in that message. The layout must therefore contain every id
   * used here.
   */
  @UiThread
  public AreaDataFragment_ViewBinding(final AreaDataFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: it is found once, cast for the
    // field, saved for unbind and given a listener.
    View view;
    target.lc = Utils.findRequiredViewAsType(source, R.id.lc, "field 'lc'", LineChart.class);
    target.tvPriceMark = Utils.findRequiredViewAsType(source, R.id.tv_price_mark, "field 'tvPriceMark'", TextView.class);
    target.tvSaleMark = Utils.findRequiredViewAsType(source, R.id.tv_sale_mark, "field 'tvSaleMark'", TextView.class);
    target.tvDateMark = Utils.findRequiredViewAsType(source, R.id.tv_date_mark, "field 'tvDateMark'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'tvNumTitle'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumPercent = Utils.findRequiredViewAsType(source, R.id.tv_num_percent, "field 'tvNumPercent'", TextView.class);
    target.tvPricePercent = Utils.findRequiredViewAsType(source, R.id.tv_price_percent, "field 'tvPricePercent'", TextView.class);
    target.clNumCityData = Utils.findRequiredViewAsType(source, R.id.cl_num_city_data, "field 'clNumCityData'", ConstraintLayout.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.clComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'clComment'", ConstraintLayout.class);
    // The description names both the field and the method because a missing view here breaks the
    // field and the click binding together.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six click targets call this same method with the clicked view, so the fragment has
        // to tell them apart, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvIconTag = Utils.findRequiredViewAsType(source, R.id.tv_icon_tag, "field 'tvIconTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consult_bottom, "field 'tvConsultBottom' and method 'onViewClicked'");
    target.tvConsultBottom = Utils.castView(view, R.id.tv_consult_bottom, "field 'tvConsultBottom'", TextView.class);
    tvConsultBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clSaler = Utils.findRequiredViewAsType(source, R.id.cl_saler, "field 'clSaler'", ConstraintLayout.class);
    // Divider views are bound as plain View, so no class check applies to them.
    target.vDiv1 = Utils.findRequiredView(source, R.id.v_div1, "field 'vDiv1'");
    target.tvTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tvTrendTitle'", TextView.class);
    target.vDiv2 = Utils.findRequiredView(source, R.id.v_div2, "field 'vDiv2'");
    target.tvSaleRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_sale_rank_title, "field 'tvSaleRankTitle'", TextView.class);
    target.rvSaleRank = Utils.findRequiredViewAsType(source, R.id.rv_sale_rank, "field 'rvSaleRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_all, "field 'tvHouseAll' and method 'onViewClicked'");
    target.tvHouseAll = Utils.castView(view, R.id.tv_house_all, "field 'tvHouseAll'", TextView.class);
    tvHouseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCallTip = Utils.findRequiredViewAsType(source, R.id.tv_call_tip, "field 'tvCallTip'", TextView.class);
    // The phone and SMS inputs are only bound here and get no listeners from this class.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    ivPhoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    tvSendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_order_bottom, "field 'tvOrderBottom' and method 'onViewClicked'");
    target.tvOrderBottom = Utils.castView(view, R.id.tv_order_bottom, "field 'tvOrderBottom'", TextView.class);
    tvOrderBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mcvCall = Utils.findRequiredViewAsType(source, R.id.mcv_call, "field 'mcvCall'", MaterialCardView.class);
    target.flTagBg = Utils.findRequiredViewAsType(source, R.id.fl_tag_bg, "field 'flTagBg'", FlowTagLayout.class);
    target.vBottomMargin = Utils.findRequiredView(source, R.id.v_bottom_margin, "field 'vBottomMargin'");
    // The scroll container is a project view class, and the cast fails if the layout declares a
    // different class under this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CustomNestScrollViewSlideInterface.class);
    target.ivNumPercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_num_percent_icon, "field 'ivNumPercentIcon'", ImageView.class);
    target.ivPricePercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_percent_icon, "field 'ivPricePercentIcon'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it so that these bindings are cleared as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    AreaDataFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment itself lives on. Any
    // code in the fragment that runs after unbind finds these fields null.
    target.lc = null;
    target.tvPriceMark = null;
    target.tvSaleMark = null;
    target.tvDateMark = null;
    target.titleBar = null;
    target.tvNumTitle = null;
    target.tvPriceTitle = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvNumPercent = null;
    target.tvPricePercent = null;
    target.clNumCityData = null;
    target.tvCommentTitle = null;
    target.tvCommentContent = null;
    target.clComment = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvIconTag = null;
    target.tvConsultBottom = null;
    target.clSaler = null;
    target.vDiv1 = null;
    target.tvTrendTitle = null;
    target.vDiv2 = null;
    target.tvSaleRankTitle = null;
    target.rvSaleRank = null;
    target.tvHouseAll = null;
    target.ivCall = null;
    target.tvCallTip = null;
    target.etPhone = null;
    target.ivPhoneClear = null;
    target.tvSendSms = null;
    target.clPhone = null;
    target.etSms = null;
    target.tvOrderBottom = null;
    target.mcvCall = null;
    target.flTagBg = null;
    target.vBottomMargin = null;
    target.scrollView = null;
    target.ivNumPercentIcon = null;
    target.ivPricePercentIcon = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from views
    // that may outlive this binding. After this point the six views no longer trigger
    // onViewClicked.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvConsultBottomView.setOnClickListener(null);
    tvConsultBottomView = null;
    tvHouseAllView.setOnClickListener(null);
    tvHouseAllView = null;
    ivPhoneClearView.setOnClickListener(null);
    ivPhoneClearView = null;
    tvSendSmsView.setOnClickListener(null);
    tvSendSmsView = null;
    tvOrderBottomView.setOnClickListener(null);
    tvOrderBottomView = null;
  }
}
