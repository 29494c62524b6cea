/*
 * Looks up the views of the estate review fragment's layout inside a root view, stores them in the
 * fragment's fields, and sends clicks on the three comment tabs and the reload button to the
 * fragment's single onClick. The constructor does all the binding at once. unbind later clears
 * those fields and removes the listeners, and it may be called only once for each binding.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class EastateReviewFragment_ViewBinding implements Unbinder {
  private EastateReviewFragment target;

  /**
   * Only the views that get a click listener are kept here. unbind needs them to detach the
   * listeners after the fragment's own fields are set to null.
   */
  private View tvUserCommentView;
  private View tvConsultantCommentView;
  private View tvDealCommentView;
  private View btAgainLoadView;

  @UiThread
  public EastateReviewFragment_ViewBinding(final EastateReviewFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws an exception that names this description if the id is
    // not in the layout, so every id bound here must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.tv_user_comment, "field 'tvUserComment' and method 'onClick'");
    target.tvUserComment = Utils.castView(view, R.id.tv_user_comment, "field 'tvUserComment'", TextView.class);
    tvUserCommentView = view;
    // The debouncing listener drops a click that comes in while an earlier one is still being
    // handled, so a quick double tap reaches onClick once. onClick tells the four views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consultant_comment, "field 'tvConsultantComment' and method 'onClick'");
    target.tvConsultantComment = Utils.castView(view, R.id.tv_consultant_comment, "field 'tvConsultantComment'", TextView.class);
    tvConsultantCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_comment, "field 'tvDealComment' and method 'onClick'");
    target.tvDealComment = Utils.castView(view, R.id.tv_deal_comment, "field 'tvDealComment'", TextView.class);
    tvDealCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and the no-network layout get no listener, so each is looked up and cast in one
    // call and is not kept for unbind.
    target.vpEstateReview = Utils.findRequiredViewAsType(source, R.id.vp_estate_review, "field 'vpEstateReview'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EastateReviewFragment target = this.target;
    // A second unbind finds the target already null and throws, which makes each binding
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserComment = null;
    target.tvConsultantComment = null;
    target.tvDealComment = null;
    target.vpEstateReview = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // The listeners are detached after the fields are cleared, because these saved references
    // still point to the views.
    tvUserCommentView.setOnClickListener(null);
    tvUserCommentView = null;
    tvConsultantCommentView.setOnClickListener(null);
    tvConsultantCommentView = null;
    tvDealCommentView.setOnClickListener(null);
    tvDealCommentView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
