/*
 * Looks up the consultant detail screen's views inside a root view, casts each one to its expected
 * widget type and stores it on the activity's fields. Three of those views are also wired to the
 * activity's onClick through debouncing listeners. The constructor does all of the binding at
 * once, and unbind reverses it by nulling every field and detaching the three listeners it kept
 * references to. The binding holds the activity until unbind runs, and unbind works only once: a
 * second call finds the target already cleared and throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.hhl.library.FlowTagLayout;

public class ConsultantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here marks the bindings as already
   * released.
   */
  private ConsultantDetailActivity target;

  /**
   * This field and the two View fields below exist only so unbind can remove the click listeners
   * that the constructor attaches.
   */
  private View ivBackPicView;

  private View tvBottomChatTxtView;

  private View tvBottomChatView;

  @UiThread
  public ConsultantDetailActivity_ViewBinding(ConsultantDetailActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultantDetailActivity_ViewBinding(final ConsultantDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field
    // and the method in the error. castView then checks that the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // DebouncingOnClickListener drops taps that arrive before an earlier tap has been handled, so
    // a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three clickable views share this one handler, so the activity must tell them apart
        // by view id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. A view with the right id but a
    // different class fails with an exception instead of being assigned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_explain_title, "field 'tvExplainTitle'", TextView.class);
    target.tvExplainContent = Utils.findRequiredViewAsType(source, R.id.tv_explain_content, "field 'tvExplainContent'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.llNoContact = Utils.findRequiredViewAsType(source, R.id.ll_no_contact, "field 'llNoContact'", LinearLayout.class);
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    target.ivConsultantDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_consultant_detail_pic, "field 'ivConsultantDetailPic'", ImageView.class);
    target.tvConsultantDetailName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_name, "field 'tvConsultantDetailName'", TextView.class);
    target.tvConsultantDetailSchool = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_school, "field 'tvConsultantDetailSchool'", TextView.class);
    target.tvConsultantDetailConsultNum = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_consult_num, "field 'tvConsultantDetailConsultNum'", TextView.class);
    target.tvConsultantDetailDealNum = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_deal_num, "field 'tvConsultantDetailDealNum'", TextView.class);
    target.tvConsultantDetailReviewNum = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_review_num, "field 'tvConsultantDetailReviewNum'", TextView.class);
    target.tvConsultantDetailSatisfied = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_satisfied, "field 'tvConsultantDetailSatisfied'", TextView.class);
    target.flConsultantDetailTagBg = Utils.findRequiredViewAsType(source, R.id.fl_consultant_detail_tag_bg, "field 'flConsultantDetailTagBg'", FlowTagLayout.class);
    // Same pattern as the back image: look up, cast, keep a reference for unbind, then attach a
    // debounced click.
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat_txt, "field 'tvBottomChatTxt' and method 'onClick'");
    target.tvBottomChatTxt = Utils.castView(view, R.id.tv_bottom_chat_txt, "field 'tvBottomChatTxt'", TextView.class);
    tvBottomChatTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat, "field 'tvBottomChat' and method 'onClick'");
    target.tvBottomChat = Utils.castView(view, R.id.tv_bottom_chat, "field 'tvBottomChat'", TextView.class);
    tvBottomChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", NestedScrollView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantDetailActivity target = this.target;
    // Guards against a second unbind, because this.target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so the activity no longer points at them after
    // unbinding.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvExplainTitle = null;
    target.tvExplainContent = null;
    target.tvSelect = null;
    target.llNoContact = null;
    target.rlNoResult = null;
    target.ivConsultantDetailPic = null;
    target.tvConsultantDetailName = null;
    target.tvConsultantDetailSchool = null;
    target.tvConsultantDetailConsultNum = null;
    target.tvConsultantDetailDealNum = null;
    target.tvConsultantDetailReviewNum = null;
    target.tvConsultantDetailSatisfied = null;
    target.flConsultantDetailTagBg = null;
    target.tvBottomChatTxt = null;
    target.tvBottomChat = null;
    target.slView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    tvBottomChatTxtView.setOnClickListener(null);
    tvBottomChatTxtView = null;
    tvBottomChatView.setOnClickListener(null);
    tvBottomChatView = null;
  }
}
