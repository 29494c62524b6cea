/*
 * Connects UserCenterFragment's view fields to views inside the given root layout and routes
 * clicks from ten of them to the fragment's single onClick method. The constructor does every
 * lookup once; each required lookup fails with an exception naming the field if the id is absent
 * or the view has the wrong type. The ten clickable views are also kept here so unbind can detach
 * their listeners. unbind must run once, after which the fragment's view fields are null.
 */
package com.telroro.kanjiaestate.fragment.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
   */
  private UserCenterFragment target;

  /**
   * This and the following nine fields each hold a clickable view only so unbind can remove its
   * listener.
   */
  private View ivFragmentMyPhotoView;

  private View tvFragmentMyLoginRegisterView;

  private View tvMyCollectionView;

  private View llCollectionBgView;

  private View llSubscribeBgView;

  private View llBrowseBgView;

  private View llUserFeedbackBgView;

  private View llUserShareBgView;

  private View llUserJuliBgView;

  private View tvFragmentMyVView;

  /**
   * source must be the root that contains every id used below.
   */
  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    target.llUserBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_user_below_bg, "field 'llUserBelowBg'", LinearLayout.class);
    View view;
    // Each clickable view is looked up once and then cast with the same id; the description string
    // names both the field and the onClick method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment' and method 'onClick'");
    target.ivFragmentMyPhotoUserFragment = Utils.castView(view, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment'", ImageView.class);
    ivFragmentMyPhotoView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the re-enable posted
    // after the previous click has run, across all such listeners. All ten views call the same
    // target.onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister' and method 'onClick'");
    target.tvFragmentMyLoginRegister = Utils.castView(view, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister'", TextView.class);
    tvFragmentMyLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without listeners are looked up and cast in one step and need no field here.
    target.llPointBgConllection = Utils.findRequiredViewAsType(source, R.id.ll_point_bg_conllection, "field 'llPointBgConllection'", LinearLayout.class);
    target.rlCollectionAndBrowse = Utils.findRequiredViewAsType(source, R.id.rl_collection_and_browse, "field 'rlCollectionAndBrowse'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onClick'");
    target.tvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    tvMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_bg, "field 'llCollectionBg' and method 'onClick'");
    target.llCollectionBg = Utils.castView(view, R.id.ll_collection_bg, "field 'llCollectionBg'", LinearLayout.class);
    llCollectionBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSubscribeNum = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_num, "field 'tvSubscribeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_subscribe_bg, "field 'llSubscribeBg' and method 'onClick'");
    target.llSubscribeBg = Utils.castView(view, R.id.ll_subscribe_bg, "field 'llSubscribeBg'", LinearLayout.class);
    llSubscribeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_browse_bg, "field 'llBrowseBg' and method 'onClick'");
    target.llBrowseBg = Utils.castView(view, R.id.ll_browse_bg, "field 'llBrowseBg'", LinearLayout.class);
    llBrowseBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid list and the collection banner are typed lookups only; their content is set
    // elsewhere.
    target.rvUserGongge = Utils.findRequiredViewAsType(source, R.id.rv_user_gongge, "field 'rvUserGongge'", RecyclerView.class);
    target.viewpagerCollection = Utils.findRequiredViewAsType(source, R.id.viewpager_collection, "field 'viewpagerCollection'", CustomViewpagerBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_user_feedback_bg, "field 'llUserFeedbackBg' and method 'onClick'");
    target.llUserFeedbackBg = Utils.castView(view, R.id.ll_user_feedback_bg, "field 'llUserFeedbackBg'", LinearLayout.class);
    llUserFeedbackBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_share_bg, "field 'llUserShareBg' and method 'onClick'");
    target.llUserShareBg = Utils.castView(view, R.id.ll_user_share_bg, "field 'llUserShareBg'", LinearLayout.class);
    llUserShareBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_juli_bg, "field 'llUserJuliBg' and method 'onClick'");
    target.llUserJuliBg = Utils.castView(view, R.id.ll_user_juli_bg, "field 'llUserJuliBg'", LinearLayout.class);
    llUserJuliBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_v, "field 'tvFragmentMyV' and method 'onClick'");
    target.tvFragmentMyV = Utils.castView(view, R.id.tv_fragment_my_v, "field 'tvFragmentMyV'", TextView.class);
    tvFragmentMyVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vTopBg is bound as a plain View, so no cast is checked.
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the guard above catches any later call even though the local
    // copy is still used below.
    this.target = null;

    // Nulling the fragment's fields stops it from holding the view tree after unbind; code that
    // reads them afterwards gets null.
    target.llUserBelowBg = null;
    target.ivFragmentMyPhotoUserFragment = null;
    target.tvFragmentMyLoginRegister = null;
    target.llPointBgConllection = null;
    target.rlCollectionAndBrowse = null;
    target.tvMyCollection = null;
    target.tvCollectionNum = null;
    target.llCollectionBg = null;
    target.tvSubscribeNum = null;
    target.llSubscribeBg = null;
    target.tvBrowseNum = null;
    target.llBrowseBg = null;
    target.rvUserGongge = null;
    target.viewpagerCollection = null;
    target.llUserFeedbackBg = null;
    target.llUserShareBg = null;
    target.llUserJuliBg = null;
    target.tvFragmentMyV = null;
    target.vTopBg = null;

    // The anonymous listeners hold a reference to the fragment, so each is removed from its view
    // before the view reference is dropped.
    ivFragmentMyPhotoView.setOnClickListener(null);
    ivFragmentMyPhotoView = null;
    tvFragmentMyLoginRegisterView.setOnClickListener(null);
    tvFragmentMyLoginRegisterView = null;
    tvMyCollectionView.setOnClickListener(null);
    tvMyCollectionView = null;
    llCollectionBgView.setOnClickListener(null);
    llCollectionBgView = null;
    llSubscribeBgView.setOnClickListener(null);
    llSubscribeBgView = null;
    llBrowseBgView.setOnClickListener(null);
    llBrowseBgView = null;
    llUserFeedbackBgView.setOnClickListener(null);
    llUserFeedbackBgView = null;
    llUserShareBgView.setOnClickListener(null);
    llUserShareBgView = null;
    llUserJuliBgView.setOnClickListener(null);
    llUserJuliBgView = null;
    tvFragmentMyVView.setOnClickListener(null);
    tvFragmentMyVView = null;
  }
}
