package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.widget.view.TwoLevelBlackImageView;
import com.telroro.kanjiaestate.widget.view.TwoLevelHeaderView;
import com.telroro.kanjiaestate.widget.view.TwoLevelImageView;
import com.telroro.kanjiaestate.widget.view.TwoLevelSmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.clLoginRoot = Utils.findRequiredViewAsType(source, R.id.cl_login_root, "field 'clLoginRoot'", ConstraintLayout.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.btAgainLoad = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    target.tvLoginTxt = Utils.findRequiredViewAsType(source, R.id.tv_login_txt, "field 'tvLoginTxt'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    target.tvSearchBar = Utils.findRequiredViewAsType(source, R.id.tv_search_bar, "field 'tvSearchBar'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivBrisanoText = Utils.findRequiredViewAsType(source, R.id.iv_brisano_text, "field 'ivBrisanoText'", ImageView.class);
    target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'ivAnimation'", ImageView.class);
    target.ivVideoEntry = Utils.findRequiredViewAsType(source, R.id.iv_video_entry, "field 'ivVideoEntry'", ImageView.class);
    target.ivHomeToUp = Utils.findRequiredViewAsType(source, R.id.iv_home_to_up, "field 'ivHomeToUp'", ImageView.class);
    target.mBottomLiveAvator = Utils.findRequiredViewAsType(source, R.id.iv_bottom_consultant_avator, "field 'mBottomLiveAvator'", ImageView.class);
    target.mBottomLiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_live_desc, "field 'mBottomLiveDesc'", TextView.class);
    target.mBottomLiveClose = Utils.findRequiredViewAsType(source, R.id.iv_bottom_live_close, "field 'mBottomLiveClose'", ImageView.class);
    target.mBottomLiveEntranceCl = Utils.findRequiredViewAsType(source, R.id.cl_bottom_live_entrance, "field 'mBottomLiveEntranceCl'", ConstraintLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeaderView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwoLevelSmartRefreshLayout.class);
    target.clTwoLevel = Utils.findRequiredView(source, R.id.include_two_level, "field 'clTwoLevel'");
    target.ivTwoLevelActivity = Utils.findRequiredViewAsType(source, R.id.iv_two_level_activity, "field 'ivTwoLevelActivity'", ImageView.class);
    target.ivTwoLevelBlack = Utils.findRequiredViewAsType(source, R.id.iv_two_level_black, "field 'ivTwoLevelBlack'", TwoLevelBlackImageView.class);
    target.cooRoot = Utils.findRequiredViewAsType(source, R.id.coo_root, "field 'cooRoot'", CoordinatorLayout.class);
    target.tvFloorTip = Utils.findRequiredViewAsType(source, R.id.tv_floor_tip, "field 'tvFloorTip'", TextView.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.secondfloor, "field 'floor'", TwoLevelImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btHomeLogin = Utils.findRequiredViewAsType(source, R.id.bt_home_login, "field 'btHomeLogin'", TextView.class);
    target.popViewStyleB = Utils.findRequiredViewAsType(source, R.id.pop_style_b, "field 'popViewStyleB'", PopViewStyleB.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clLoginRoot = null;
    target.llNoNet = null;
    target.btAgainLoad = null;
    target.tvLoginTxt = null;
    target.mRecycleView = null;
    target.clTitleBar = null;
    target.tvSearchBar = null;
    target.tvLocation = null;
    target.ivBrisanoText = null;
    target.ivAnimation = null;
    target.ivVideoEntry = null;
    target.ivHomeToUp = null;
    target.mBottomLiveAvator = null;
    target.mBottomLiveDesc = null;
    target.mBottomLiveClose = null;
    target.mBottomLiveEntranceCl = null;
    target.header = null;
    target.refresh = null;
    target.clTwoLevel = null;
    target.ivTwoLevelActivity = null;
    target.ivTwoLevelBlack = null;
    target.cooRoot = null;
    target.tvFloorTip = null;
    target.floor = null;
    target.appbar = null;
    target.ivClose = null;
    target.btHomeLogin = null;
    target.popViewStyleB = null;
  }
}
