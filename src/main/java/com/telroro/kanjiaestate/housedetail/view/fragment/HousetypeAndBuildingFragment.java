/*
 * Shows one project's house types and building details as two tabbed pages in a ViewPager, with
 * the project id taken from the fragment arguments. Tab taps move the pager, and page changes and
 * a "go_house_type_list" EventBus string both end in selectFragment. selectFragment saves the
 * index to SPUtils, syncs the tab strip, logs a tab-click event and rebuilds the bottom bar. Every
 * bottom-bar tracking map takes its page name from mCurrIndex, so the bar must be rebuilt after
 * mCurrIndex changes. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.HouseDetailAdapter;
import com.telroro.kanjiaestate.fragment.roomModel.BuildDetailFragment;
import com.telroro.kanjiaestate.fragment.roomModel.RoomModelFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.presenter.HouseTypePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.viewpager.HouseBuildViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 户型和楼栋详情
 */

public class HousetypeAndBuildingFragment extends SupportFragment implements ViewPager.OnPageChangeListener,HouseTypePresenter.DataSuccessListener {
    @BindView(R.id.vp_estate_detail)
    HouseBuildViewPager vpEstateDetail;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    private HouseDetailAdapter estateDetailAdapter;
    public List<Fragment> mFragmentList;
    private RoomModelFragment mRoomModelFragment;
    private BuildDetailFragment mBuildDetailFragment;
    private String mProjectId;
    private int mCurrIndex; //当前所在的viewpager索引
    /**
     * Never set to true in the shown code, so selectFragment returns early whenever the requested
     * index equals mCurrIndex.
     */
    private boolean isSpecifiedPoiIndex = false;
    private boolean firstEnter = true;
    /**
     * Counts onDataSuccess calls from the two child pages; the shared loading view is hidden when
     * it reaches 2.
     */
    private int successCount;
    /**
     * Tab to open first, read from the arguments; it defaults to 0 (house types).
     */
    private int mSelectIndex;
    private Map mMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this fragment for its
        // whole lifetime, even while it has no view.
        EventBus.getDefault().register(this);
        // Arguments are required here: a null getArguments() would throw before any view exists.
        mProjectId = getArguments().getString("project");
        mSelectIndex = getArguments().getInt(Constants.JUMP_HOUSE_TYPE,0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.details_house_type_and_building, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // mCurrIndex is still 0 at this point, so the bar starts with page name
        // "p_house_type_list" until selectFragment rebuilds it.
        initBottomData();
        llBelowBg.setPayInfo("");
        llBelowBg.setSendType("1");
        // Added before the tabs, so addTab(..., true) on the first tab already fires
        // onTabSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                vpEstateDetail.setCurrentItem(position);
                if (firstEnter) {
                    firstEnter = false;
                    return;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab sets the pager to that position again.
                int position = tab.getPosition();
                vpEstateDetail.setCurrentItem(position);
            }
        });

        tabLayout.addTab(tabLayout.newTab().setText("\u6237\u578b\u4ecb\u7ecd"),true);
        tabLayout.addTab(tabLayout.newTab().setText("\u697c\u680b\u4fe1\u606f"));
        mFragmentList = new ArrayList<>();
        // The null checks keep the same child fragments if the view is recreated while this
        // instance survives; only the list and adapter are rebuilt. Each child gets the same
        // project id.
        if (mRoomModelFragment == null){
            mRoomModelFragment = new RoomModelFragment();
            Bundle bundle =new Bundle();
            bundle.putString("project", mProjectId);
            mRoomModelFragment.setArguments(bundle);
        }
        if (mBuildDetailFragment == null){
            mBuildDetailFragment = new BuildDetailFragment();
            Bundle bundle =new Bundle();
            bundle.putString("project", mProjectId);
            mBuildDetailFragment.setArguments(bundle);
        }

        // List order sets page indices: 0 is the room-model page and 1 is the build-detail page,
        // matching the tab order and getDiscountPageName.
        mFragmentList.add(mRoomModelFragment);
        mFragmentList.add(mBuildDetailFragment);
        estateDetailAdapter = new HouseDetailAdapter(getChildFragmentManager(),mFragmentList);
        vpEstateDetail.setAdapter(estateDetailAdapter);
        vpEstateDetail.addOnPageChangeListener(this);
        // onDataSuccess is wired up only when the screen opens on index 1; otherwise successCount
        // stays at 0.
        if (mSelectIndex == 1) {
            mRoomModelFragment.setListener(this);
            mBuildDetailFragment.setListener(this);
        }
        // With index 0 the index is saved, then the early return skips the statistics event. With
        // index 1 the pager and tabs move to the building page.
        selectFragment(mSelectIndex);
    }

    private void selectFragment(int index) {
        // Saved before the early return, so the key holds the latest requested index even when
        // nothing else changes.
        SPUtils.put(getActivity(), "house_detail_details_key",index);
        if (mCurrIndex == index && !isSpecifiedPoiIndex) {
            return;
        }

        // Assigned before setCurrentItem: moving the pager fires onPageSelected, which calls back
        // into this method and returns early because mCurrIndex already matches.
        mCurrIndex = index;
        vpEstateDetail.setCurrentItem(index);
        tabLayout.setScrollPosition(index,0,true);
        // Example: going from 0 to 1 logs fromPage "p_house_type_list", toPage
        // "p_building_details" and tabId 2, then stores project key 1.
        if (index == 0){
            buryTabClick("p_building_details", "p_house_type_list", 1);
            SPUtils.put(getActivity(), "house_detail_subpage_name","p_project_details_details");
            SPUtils.put(getActivity(), "house_detail_project_key",0);
        } else {
            buryTabClick("p_house_type_list", "p_building_details", 2);
            SPUtils.put(getActivity(), "house_detail_subpage_name","p_project_details_details");
            SPUtils.put(getActivity(), "house_detail_project_key",1);
        }
        // Rebuilt after mCurrIndex changes so every bottom-bar map carries the new page's name.
        initBottomData();
    }

    @OnClick(R.id.iv_eastate_back_icon)
    public void onClick(View view){
        if (view.getId() == R.id.iv_eastate_back_icon) {
            // Finishes the whole host activity, not only this fragment.
            _mActivity.finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes and tab taps both arrive here, because tab selection goes through setCurrentItem.
        selectFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * Delivered on the main thread, so selectFragment can touch views. Any string other than
     * "go_house_type_list" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String name) {
        if ("go_house_type_list".equals(name)){
            selectFragment(0);
        }
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * 底部栏初始化
     */
    private void initBottomData() {
        // getActivity() must be non-null, so this must run only while the fragment is attached.
        llBelowBg.setFragmentManager(getActivity().getSupportFragmentManager());
        llBelowBg.setOpTypes(CommonUtils.getOpTypeSeeHouse(), CommonUtils.getOpTypeDiscount(), mProjectId);
        llBelowBg.setPageName(getDiscountPageName());
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }
    //找房顾问
    private void setOnFindRoom() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_help_find_room");
        map.put("toPage", "p_help_find_room");
        map.put("project_id", mProjectId);
        llBelowBg.setOnFindRoom(map);
    }

    private void setOnLeavePhoneConfirm() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("toPage", getDiscountPageName());
        map.put("fromItem", "i_order_view");
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id", mProjectId);
        llBelowBg.setOnLeavePhoneConfirmMap(map);
    }

    private void setOnLeavePhoneEntry() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_order_view");
        map.put("op_type", CommonUtils.getOpTypeSeeHouse());
        map.put("toPage", getDiscountPageName());
        map.put("project_id", mProjectId);
        // login_state is 1 when logged in and 2 otherwise. It is captured when the map is built
        // and refreshed only when initBottomData runs again.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(map);
    }

    private void setOnLineMap() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("project_id", mProjectId);
        llBelowBg.setOnLineMap(map);
    }

    private void setOnTelPhoneMap() {
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_dial_service_call");
        map.put("toPage", getDiscountPageName());
        map.put("project_id", mProjectId);
        llBelowBg.setOnTelPhoneMap(map);
    }
    /**
     * Only index 0 maps to the house-type list; any other index counts as building details.
     */
    public String getDiscountPageName() {
        if(mCurrIndex == 0) {
            return "p_house_type_list";
        } else {
            return "p_building_details";
        }
    }

    @Override
    public void onDataSuccess() {
        // Only the second call hides the loading view; later calls raise the count without acting.
        successCount++;
        if (successCount == 2) {
            // Hidden through the room-model page's presenter, whichever child sent the callback.
            mRoomModelFragment.getPresenter().hideLoading();
        }
    }

    /**
     * 埋点
     */
    public void buryTabClick(String fromPage, String toPage, int tabId) {
        // mMap is replaced on each call. fromItemIndex is zero-based, so tabId 2 gives 1.
        mMap = new HashMap();
        mMap.put("fromPage", fromPage);
        mMap.put("fromModule", "m_top_bar");
        mMap.put("fromItem", "i_tab");
        mMap.put("fromItemIndex", tabId - 1);
        mMap.put("toPage", toPage);
        mMap.put("project_id", mProjectId);
        mMap.put("tab_id", tabId);
        Statistics.onEvent("e_click_tab", mMap);
    }
}
