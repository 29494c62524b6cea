/*
 * Host page for one detail sub-page, chosen by the "ENTRANCE" argument: consultant comments, user
 * comments, deal comments or surrounding facilities. onCreate reads the project id. onViewCreated
 * binds the views, configures the phone/booking bottom bar with tracking maps built from that id,
 * picks the child fragment and title, and adds the child into R.id.content. Back presses pop
 * within the fragment stack when it holds more than one entry and otherwise finish the hosting
 * activity.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.fragment.comment.ConsultantCommentFragment;
import com.telroro.kanjiaestate.fragment.comment.DealCommentFragment;
import com.telroro.kanjiaestate.fragment.comment.UserCommentFragment;
import com.telroro.kanjiaestate.fragment.roomModel.AroundModelFragment;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @description: 楼盘详情
 */
@SensorsDataFragmentTitle(title = "楼盘详情-详情包裹页面")
@EPageView(pageName = "p_project_details_details")
public class HouseDetailWrapperFragment extends SupportFragment {

  /**
   * Bottom bar that receives the fragment manager, op types, page name and the four tracking maps.
   */
  @BindView(R.id.ll_below_bg)
  LeavePhoneNumBottomBar llBelowBg;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  /**
   * Read in onCreate so it is already set when initBottomData uses it in onViewCreated.
   */
  private String mProjectId;

  public List<Fragment> mFragmentList;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The arguments must be non-null; a missing "project" key leaves the id null.
    mProjectId = getArguments().getString("project");
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    return inflater.inflate(R.layout.details_house_details_wrapper, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are resolved from the activity passed here.
    ButterKnife.bind(this, getActivity());
    Fragment targetFragment = null;
    // The transaction is started before the switch but committed only on a fresh creation.
    FragmentTransaction transation = getActivity().getSupportFragmentManager().beginTransaction();
    initBottomData();

    llBelowBg.setPayInfo("");
    llBelowBg.setSendType("1");
    // Each known entrance constant picks one child fragment and its title.
    switch (getArguments().getInt("ENTRANCE")) {
      case HouseDetailActivity.ENTRANCE_CONSULTANT_COMMENT:
        targetFragment = new ConsultantCommentFragment();
        tvTitle.setText("咨询师点评");
        break;
      case HouseDetailActivity.ENTRANCE_USER_COMMENT:
        targetFragment = new UserCommentFragment();
        tvTitle.setText("成交客户评价");
        break;
      case HouseDetailActivity.ENTRANCE_DEAL_COMMENT:
        targetFragment = new DealCommentFragment();
        tvTitle.setText("成交点评");
        break;
      case HouseDetailActivity.ENTRANCE_AROUND:
        targetFragment = new AroundModelFragment();
        tvTitle.setText("周边配套");
        break;

    }
    // The child receives the same Bundle, so it sees "project", "ENTRANCE" and any other extras.
    targetFragment.setArguments(getArguments());
    // After recreation the fragment manager restores the earlier child, so adding it again would
    // stack a duplicate.
    if (savedInstanceState == null) {
      transation.add(R.id.content, targetFragment);
      transation.commit();
    }

  }

  /**
   * Wired by the ButterKnife binding; the back icon finishes the hosting activity.
   */
  @OnClick(R.id.iv_eastate_back_icon)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_eastate_back_icon:
        getActivity().finish();
        break;
    }
  }

  /**
   * A null fragment manager returns false, so default back handling applies. With more than one
   * back-stack entry, the top fragment is popped; with one or none, the activity is finished. In
   * both of those cases it returns true to consume the press.
   */
  @Override
  public boolean onBackPressedSupport() {
    if (getFragmentManager() == null) {
      return false;
    }
    if (getFragmentManager().getBackStackEntryCount() > 1) {
      pop();
    } else {
      killMyself();
    }
    return true;
  }

  /**
   * Finishes the activity this fragment is attached to.
   */
  public void killMyself() {
    _mActivity.finish();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Sets the fragment manager, op types with the project id, and page name first, then hands over
   * each tracking map.
   */
  private void initBottomData() {
    llBelowBg.setFragmentManager(getActivity().getSupportFragmentManager());
    llBelowBg.setOpTypes(CommonUtils.getOpTypeSeeHouse(), CommonUtils.getOpTypeDiscount(), mProjectId);
    llBelowBg.setPageName(getDiscountPageName());
    setOnTelPhoneMap();
    setOnLineMap();
    setOnFindRoom();
    setOnLeavePhoneEntry();
    setOnLeavePhoneConfirm();
  }

  /**
   * Tracking data for the help-find-room entry, tagged with the bottom-bar module and this
   * project.
   */
  private void setOnFindRoom() {
    Map<String, String> findRoom = new HashMap<>();
    findRoom.put("fromPage", getDiscountPageName());
    findRoom.put("fromModule", "m_bottom_bar");
    findRoom.put("fromItem", "i_help_find_room");
    findRoom.put("toPage", "p_help_find_room");
    findRoom.put("project_id", mProjectId);
    llBelowBg.setOnFindRoom(findRoom);
  }

  /**
   * fromPage and toPage are both this page's name, for the booking-confirm event.
   */
  private void setOnLeavePhoneConfirm() {
    Map<String, String> leavePhoneConfirm = new HashMap<>();
    leavePhoneConfirm.put("fromPage", getDiscountPageName());
    leavePhoneConfirm.put("toPage", getDiscountPageName());
    leavePhoneConfirm.put("fromItem", "i_order_view");
    leavePhoneConfirm.put("fromModule", "m_bottom_bar");
    leavePhoneConfirm.put("project_id", mProjectId);
    llBelowBg.setOnLeavePhoneConfirmMap(leavePhoneConfirm);
  }

  /**
   * Values are Objects so the int login_state can sit beside the strings.
   */
  private void setOnLeavePhoneEntry() {
    Map<String, Object> leavePhoneEntry = new HashMap<>();
    leavePhoneEntry.put("fromPage", getDiscountPageName());
    leavePhoneEntry.put("fromModule", "m_bottom_bar");
    leavePhoneEntry.put("fromItem", "i_order_view");
    leavePhoneEntry.put("op_type", CommonUtils.getOpTypeSeeHouse());
    leavePhoneEntry.put("toPage", getDiscountPageName());
    leavePhoneEntry.put("project_id", mProjectId);
    // Login state is captured once, while the view is created: 1 when logged in, 2 otherwise. It
    // is not refreshed if the user logs in later on this page.
    if (LoginManager.isLogin()) {
      leavePhoneEntry.put("login_state", 1);
    } else {
      leavePhoneEntry.put("login_state", 2);
    }
    llBelowBg.setOnLeavePhoneEntryMap(leavePhoneEntry);
  }

  /**
   * Online-chat tracking carries only the page and the project.
   */
  private void setOnLineMap() {
    Map<String, Object> onLineMap = new HashMap<>();
    onLineMap.put("fromPage", getDiscountPageName());
    onLineMap.put("project_id", mProjectId);
    llBelowBg.setOnLineMap(onLineMap);
  }

  /**
   * Tracking for the service-call button.
   */
  private void setOnTelPhoneMap() {
    Map<String, Object> telPhoneMap = new HashMap<>();
    telPhoneMap.put("fromPage", getDiscountPageName());
    telPhoneMap.put("fromModule", "m_bottom_bar");
    telPhoneMap.put("fromItem", "i_dial_service_call");
    telPhoneMap.put("toPage", getDiscountPageName());
    telPhoneMap.put("project_id", mProjectId);
    llBelowBg.setOnTelPhoneMap(telPhoneMap);
  }

  /**
   * Returns Constants.FROMPAGE; each map's page fields use this value.
   */
  public String getDiscountPageName() {
    return Constants.FROMPAGE;
  }

}
