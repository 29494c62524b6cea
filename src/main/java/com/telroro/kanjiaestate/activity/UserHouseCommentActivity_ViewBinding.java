/*
 * Attaches the views of the house-comment screen to fields of a UserHouseCommentActivity and later
 * detaches them. The constructor looks up each view under a root view and stores it on the
 * activity. For the back image, the comment button and the feedback background, it also keeps the
 * view in a field of its own and routes its clicks to the activity's single onClick, which tells
 * them apart by the view passed in. unbind clears the activity's fields and those three listeners,
 * and works only once per binding.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.hhl.library.FlowTagLayout;

/**
 * Holds the bound activity until unbind, which treats a null value here as proof that the bindings
 * were already cleared.
 */
public class UserHouseCommentActivity_ViewBinding implements Unbinder {
  private UserHouseCommentActivity target;

  /**
   * Back image view, kept so that unbind can remove the click listener set on it.
   */
  private View view2131952259;

  /**
   * Same role as the field above, for the comment button.
   */
  private View view2131952097;

  /**
   * Same role again, for the feedback background text view.
   */
  private View view2131952094;

  @UiThread
  public UserHouseCommentActivity_ViewBinding(UserHouseCommentActivity target) {
    // With only the activity given, the search root is its window's decor view, so every id below
    // must already be in that window's view tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHouseCommentActivity_ViewBinding(final UserHouseCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field when the id is absent
    // under source, so a missing view fails here rather than leaving a null field; castView fails
    // the same way if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on get no listener; they are only looked up and type-checked.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbHouseComment = Utils.findRequiredViewAsType(source, R.id.rb_house_comment, "field 'rbHouseComment'", RatingBar.class);
    target.tvHouseStarCommentText = Utils.findRequiredViewAsType(source, R.id.tv_house_star_comment_text, "field 'tvHouseStarCommentText'", TextView.class);
    target.tvHousePeopleStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_people_status, "field 'tvHousePeopleStatus'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.rvHouseComment = Utils.findRequiredViewAsType(source, R.id.rv_house_comment, "field 'rvHouseComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_house_comment, "field 'btHouseComment' and method 'onClick'");
    target.btHouseComment = Utils.castView(view, R.id.bt_house_comment, "field 'btHouseComment'", Button.class);
    view2131952097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback_bg, "field 'tvFeedbackBg' and method 'onClick'");
    target.tvFeedbackBg = Utils.castView(view, R.id.tv_feedback_bg, "field 'tvFeedbackBg'", TextView.class);
    view2131952094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jfl = Utils.findRequiredViewAsType(source, R.id.jfl, "field 'jfl'", CMFlowLayout.class);
    target.scLl = Utils.findRequiredViewAsType(source, R.id.sc_ll, "field 'scLl'", ScrollView.class);
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
    target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
    target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
    target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
    target.ivSpecialPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_price_icon, "field 'ivSpecialPriceIcon'", ImageView.class);
    target.ivHouseTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_tag_icon, "field 'ivHouseTagIcon'", ImageView.class);
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHouseCommentActivity target = this.target;
    // The check runs before target is cleared, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views; any later read of these fields sees null.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rbHouseComment = null;
    target.tvHouseStarCommentText = null;
    target.tvHousePeopleStatus = null;
    target.etFeedback = null;
    target.rvHouseComment = null;
    target.btHouseComment = null;
    target.ivFeedback = null;
    target.tvFeedbackBg = null;
    target.jfl = null;
    target.scLl = null;
    target.ivHousePic = null;
    target.tvHouseName = null;
    target.tvHouseState = null;
    target.tvHousePrice = null;
    target.tvHouseAdress = null;
    target.tvHouseAcreage = null;
    target.tvHouseExpensiveTag = null;
    target.ftTags = null;
    target.tvHouseBelowContent = null;
    target.tvHouseBelowTime = null;
    target.llBelowBg = null;
    target.ivSpecialPriceIcon = null;
    target.ivHouseTagIcon = null;
    target.rlHouseBg = null;

    // Each listener captures the activity, so it is removed from its view before the view
    // reference is dropped.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131952097.setOnClickListener(null);
    view2131952097 = null;
    view2131952094.setOnClickListener(null);
    view2131952094 = null;
  }
}
