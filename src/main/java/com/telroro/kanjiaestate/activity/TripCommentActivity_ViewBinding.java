/*
 * Binds the views of a trip comment layout to fields of TripCommentActivity and sends taps on the
 * back image, the trip comment image and the submit button to the activity's onClick. The
 * constructor looks up each view by ID under a source view and stores it on the target. It also
 * keeps the three clickable views in private fields so that unbind can later detach their
 * listeners. Call unbind once, after construction: it clears every bound field and listener and
 * then drops the target.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TripCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards; unbind uses that null to tell that the bindings
   * are already cleared.
   */
  private TripCommentActivity target;

  /**
   * These three fields hold the clickable views only so that unbind can remove their listeners;
   * the constructor sets each of them.
   */
  private View view2131952329;
  private View view2131952259;
  private View view2131952315;

  @UiThread
  public TripCommentActivity_ViewBinding(TripCommentActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's whole hierarchy can
    // be found by ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripCommentActivity_ViewBinding(final TripCommentActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so that the same View instance can be cast for the field, kept for
    // unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952259 = view;
    // The debouncing listener filters out rapid repeat taps; all three clickable views share
    // target.onClick, which has to tell them apart by the ID of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_trip_comment_pic, "field 'ivTripCommentPic' and method 'onClick'");
    target.ivTripCommentPic = Utils.castView(view, R.id.iv_trip_comment_pic, "field 'ivTripCommentPic'", ImageView.class);
    view2131952315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTripCommentConsultant = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_consultant, "field 'tvTripCommentConsultant'", TextView.class);
    target.tvTripCommentConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_consultant_name, "field 'tvTripCommentConsultantName'", TextView.class);
    target.tvTripCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_time, "field 'tvTripCommentTime'", TextView.class);
    target.tvTripCommentData = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_data, "field 'tvTripCommentData'", TextView.class);
    target.tvTripCommentHouse = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_house, "field 'tvTripCommentHouse'", TextView.class);
    target.flTripCommentHouseName = Utils.findRequiredViewAsType(source, R.id.fl_trip_comment_house_name, "field 'flTripCommentHouseName'", CMFlowLayout.class);
    // Bound as a plain View with no cast, so a view of any type with this ID is accepted.
    target.vTripComment = Utils.findRequiredView(source, R.id.v_trip_comment, "field 'vTripComment'");
    target.tvTripCommentType = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_type, "field 'tvTripCommentType'", TextView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", StarRatingView.class);
    target.llTripCommentType = Utils.findRequiredViewAsType(source, R.id.ll_trip_comment_type, "field 'llTripCommentType'", LinearLayout.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowTagLayout'", TagFlowLayout.class);
    target.ll_radio = Utils.findRequiredViewAsType(source, R.id.ll_radio, "field 'll_radio'", LinearLayout.class);
    target.etTripCommentContent = Utils.findRequiredViewAsType(source, R.id.et_trip_comment_content, "field 'etTripCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_trip_comment, "field 'btTripComment' and method 'onClick'");
    target.btTripComment = Utils.castView(view, R.id.bt_trip_comment, "field 'btTripComment'", Button.class);
    view2131952329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", ScrollView.class);
    target.rlTripBg = Utils.findRequiredViewAsType(source, R.id.rl_trip_bg, "field 'rlTripBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target itself has been set to null.
    TripCommentActivity target = this.target;
    // A second unbind call stops here instead of reaching the listener fields below, which would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivTripCommentPic = null;
    target.tvTripCommentConsultant = null;
    target.tvTripCommentConsultantName = null;
    target.tvTripCommentTime = null;
    target.tvTripCommentData = null;
    target.tvTripCommentHouse = null;
    target.flTripCommentHouseName = null;
    target.vTripComment = null;
    target.tvTripCommentType = null;
    target.srv = null;
    target.llTripCommentType = null;
    target.flowTagLayout = null;
    target.ll_radio = null;
    target.etTripCommentContent = null;
    target.btTripComment = null;
    target.loginLl = null;
    target.rlTripBg = null;

    // Removing the listeners matters because each anonymous listener holds the target, so the
    // views would otherwise still reference the activity.
    view2131952259.setOnClickListener(null);
    view2131952259 = null;
    view2131952315.setOnClickListener(null);
    view2131952315 = null;
    view2131952329.setOnClickListener(null);
    view2131952329 = null;
  }
}
