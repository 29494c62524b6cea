/*
 * Lets the user pick houses to share in a chat, from tabbed lists built out of the fragment
 * arguments: three tabs (browsed, favorited, chatted) when the house type is "NEW", otherwise two
 * (chatted, and the agent's listings). The right title button toggles `editMode` between normal
 * and multi-select, and each child list is told the new mode. The send button scans every child
 * list for entries with edit status 1. It posts each one to `ChatHouseHost` as a card with a
 * staggered delay, reports the ids to `ChatHouseApi`, and dismisses the bottom sheet. `initView`
 * must run first, since it creates `fragments` and sets `houseType`, which `onClick` relies on.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.statistics.event.ChatHouseApi;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.center.model.entity.EditStatusListener;
import com.telroro.kanjiaestate.center.view.adapter.ChatHouseFragmentAdapter;
import com.telroro.kanjiaestate.house.view.view.HouseSelectView;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseEntity;
import com.telroro.kanjiaestate.im.model.entity.HouseTypeNewHouseEntity;
import com.telroro.kanjiaestate.widget.viewpager.HouseBuildViewPager;
import com.telroro.kanjiaestate.widget.xtablayout.XTabLayout;
import android.support.design.widget.BottomSheetDialogFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Description: im房源选择
 */
@PageTrack(value = "p_user_collection")
public class ChatHouseSelectFragment extends BaseMvpFragment implements HouseSelectView {
    @BindView(R.id.vp_collection)
    HouseBuildViewPager mViewPager;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;
    @BindView(R.id.bottom_bar)
    View mBottomBar;

    /**
     * Number of chosen houses. It is reset to 0 when multi-select is left or when
     * `updateSendCount` receives zero; otherwise it changes only through `setSelectedCount`.
     */
    private int selectedCount;
    /**
     * Sheet that hosts this page; the close and send paths dismiss it only when it has been set.
     */
    private BottomSheetDialogFragment bottomSheet;

    private String storeUserId, sessionId;

    private int initialTab;

    /**
     * Child list fragments in tab order, so a tab position indexes this list directly. Every entry
     * is cast to both `ChatHouseListFragment` and `EditStatusListener`.
     */
    public List<Fragment> fragments;
    //编辑状态 0：普通状态 1: 编辑状态
    private int editMode = 0;
    /**
     * Swallows the first `onTabSelected` call, so only later tab switches are reported.
     */
    private boolean firstTabSelect = true;
    @BindView(R.id.tab)
    XTabLayout mTabLayout;
    /**
     * Only the exact string "NEW" selects the new-house branch; any other value, including null,
     * is treated as second-hand.
     */
    private String houseType;

    public static ChatHouseSelectFragment newInstance() {
        return new ChatHouseSelectFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_house_select, container, false);

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // This same bundle object is handed to every child fragment, so the children read the
        // store user and session ids from it too.
        Bundle bundle = getArguments();

        storeUserId = bundle.getString("store_user_id");
        sessionId = bundle.getString("session_id");
        fragments = new ArrayList<>();
        houseType = bundle.getString("im_house_type");
        List<String> tabs = new ArrayList<>();
        ChatHouseListFragment fragmentOne, fragmentTwo, fragmentThree;
        if ("NEW".equals(houseType)) { //新房
            tabs.add("浏览");
            tabs.add("收藏");
            tabs.add("聊过");

            // These list-type strings are what `getListType` later returns, for both tab-switch
            // tracking and the set of tabs sent with the send event.
            fragmentOne = ChatHouseListFragment.newInstance("BROWSE_HISTORY", this);
            fragmentTwo = ChatHouseListFragment.newInstance("FAVORITE", this);
            fragmentThree = ChatHouseListFragment.newInstance("CHAT_UP", this);
            fragments.add(fragmentOne);
            fragments.add(fragmentTwo);
            fragments.add(fragmentThree);

            fragmentOne.setArguments(bundle);
            fragmentTwo.setArguments(bundle);
            fragmentThree.setArguments(bundle);

            mTvTitle.setText("选择新房");
            mTvRight.setText(R.string.multi_select);
        } else { //二手房
            tabs.add("聊过");
            String chatAgent = bundle.getString("im_agent_name");
            // Names longer than four characters are cut: a five-character name keeps its first
            // four characters plus "...". A null name is concatenated below as the text "null".
            if (chatAgent != null && chatAgent.length() > 4) {
                chatAgent = chatAgent.substring(0, 4) + "...";
            }
            tabs.add(chatAgent + "的房源");
            fragmentOne = ChatHouseListFragment.newInstance("SECOND_CHAT_UP", this);
            fragmentTwo = ChatHouseListFragment.newInstance("SECOND_AGENT_LIST", this);
            fragments.add(fragmentOne);
            fragments.add(fragmentTwo);

            fragmentOne.setArguments(bundle);
            fragmentTwo.setArguments(bundle);

            mTvTitle.setText("选择二手房");
            mTvRight.setText(R.string.multi_select);
        }

        // The listener is added before `setupWithViewPager`, so it also sees the selection made
        // during setup; `firstTabSelect` exists to skip that one.
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.TabItem2 tab) {
                if (firstTabSelect) {
                    firstTabSelect = false;
                } else {
                    // Relies on tab positions matching the order of `fragments`, which is the list
                    // also given to the adapter.
                    ChatHouseListFragment fragment = (ChatHouseListFragment) fragments.get(tab.getPosition());
                    if ("NEW".equals(houseType)) {
                        ChatHouseApi.newHouseTabSwitch(storeUserId, sessionId, fragment.getListType());
                    } else {
                        ChatHouseApi.secondHouseTabSwitch(storeUserId, sessionId, fragment.getListType());
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.TabItem2 tab) {

            }

            // Tapping the tab that is already selected reloads that list instead of being
            // reported.
            @Override
            public void onTabReselected(XTabLayout.TabItem2 tab) {
                ((EditStatusListener) fragments.get(tab.getPosition())).refreshData();
            }
        });

        ChatHouseFragmentAdapter pagerAdapter = new ChatHouseFragmentAdapter(getChildFragmentManager(), fragments, tabs);
        mViewPager.setAdapter(pagerAdapter);
        // Three pages off screen covers every tab here, so no list is torn down while switching
        // and the send scan can read all of them.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
        // `initialTab` is treated as 1-based: a value of 2 opens page index 1.
        mViewPager.setCurrentItem(initialTab - 1);
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
    }

    /**
     * The content container is bound here but has no case, so its clicks reach only the empty
     * default branch.
     */
    @OnClick({R.id.iv_close, R.id.tv_title_right, R.id.tv_send, R.id.cl_house_select_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if ("NEW".equals(houseType)) { //新房
                    ChatHouseApi.newHouseClose(storeUserId, sessionId);
                } else { //二手房
                    ChatHouseApi.secondHouseClose(storeUserId, sessionId);
                }
                if (null != bottomSheet) {
                    bottomSheet.dismiss();
                }
                break;
            case R.id.tv_title_right:
                // Entering multi-select reports action 1 and shows the bottom bar. Leaving it
                // reports action 2, clears every child's selection, disables send and resets the
                // counter to zero.
                if (editMode == 0) {
                    if ("NEW".equals(houseType)) { //新房
                        ChatHouseApi.newHouseMultiSelect(storeUserId, sessionId, 1);
                    } else { //二手房
                        ChatHouseApi.secondHouseMultiSelect(storeUserId, sessionId, 1);
                    }
                    for (Fragment fragment : fragments) {
                        mTvRight.setText(R.string.cancel);
                        editMode = 1;
                        mBottomBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    if ("NEW".equals(houseType)) { //新房
                        ChatHouseApi.newHouseMultiSelect(storeUserId, sessionId, 2);
                    } else { //二手房
                        ChatHouseApi.secondHouseMultiSelect(storeUserId, sessionId, 2);
                    }
                    for (Fragment fragment : fragments) {
                        mTvRight.setText(R.string.multi_select);
                        editMode = 0;
                        mBottomBar.setVisibility(View.GONE);
                        ((EditStatusListener) fragment).selectAll(0, false);
                        mTvSend.setEnabled(false);
                        selectedCount = 0;
                        mTvSend.setText("发送" + "（0）");
                    }
                }
                // Runs after either branch, so every child gets the mode that was just set.
                for (Fragment fragment : fragments) {
                    ((EditStatusListener) fragment).editStateChanged(editMode);
                }
                break;
            case R.id.tv_send:
                if (getActivity() == null) {
                    return;
                }
                // The host is looked up by its class name as a tag in the activity's fragment
                // manager.
                ChatHouseHost host = (ChatHouseHost) getActivity().getSupportFragmentManager().findFragmentByTag(ChatHouseHost.class.getName());
                HashSet<String> tabSet = new HashSet<>();
                List<String> houseIdList = new ArrayList<>();
                List<String> houseTypeIdList = new ArrayList<>();
                // Checks each tab separately, so an entry marked in more than one tab is collected
                // and sent once per tab.
                for (Fragment fragment : fragments) {
                    ChatHouseListFragment chatHouseListFragment = (ChatHouseListFragment) fragment;
                    List<ChatHouseEntity> chatHouseList = chatHouseListFragment.getChatHouseList();
                    for (int j = 0; j < chatHouseList.size(); j++) {
                        ChatHouseEntity chatHouseEntity = chatHouseList.get(j);
                        if (chatHouseEntity.getEditStatus() == 1) {
                            Handler handler = host.getHandler();
                            // A set keeps each tab's list type only once, however many entries
                            // were picked from that tab.
                            tabSet.add(chatHouseListFragment.getListType());

                            if ("NEW".equals(houseType)) { //新房
                                // Copied into final locals so the delayed Runnable can capture
                                // them.
                                int finalJ = j;
                                List<ChatHouseEntity> finalChatHouseList = chatHouseList;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        HouseTypeNewHouseEntity entity = finalChatHouseList.get(finalJ).getHouseTypeNewHouseEntity();

                                        // An entry that is neither a house type nor a new project
                                        // sends no card and adds no id.
                                        if (entity.isHouseType()) { // 户型
                                            host.sendHouseTypeCard(entity.getHouse());
                                        } else if (entity.isNewHouse()) { //新盘
                                            host.sendProjectCard(entity.getProject());
                                        }
                                    }
                                }, j * 100);
                                //收集业务id
                                HouseTypeNewHouseEntity houseTypeNewHouseEntity = chatHouseList.get(j).getHouseTypeNewHouseEntity();
                                // Ids are collected right away rather than inside the Runnable, so
                                // the send event below has them before any card goes out.
                                if (houseTypeNewHouseEntity.isHouseType()) { //户型
                                    houseTypeIdList.add(houseTypeNewHouseEntity.getHouse().getHouseTypeId());
                                } else if (houseTypeNewHouseEntity.isNewHouse()) { //新盘
                                    houseIdList.add(houseTypeNewHouseEntity.getProject().getProjectId());
                                }
                            } else { //二手房
                                int finalJ = j;
                                List<ChatHouseEntity> finalChatHouseList = chatHouseList;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The delay is j * 100 ms using the index within its own
                                        // tab's list: index 3 waits 300 ms. Entries at the same
                                        // index in different tabs share a delay.
                                        host.sendSecondHandHouseCard(finalChatHouseList.get(finalJ).getSecondHandHouseEntity());
                                    }
                                }, j * 100);
                                //收集房源id
                                houseIdList.add(chatHouseList.get(j).getSecondHandHouseEntity().getId());
                            }
                        }
                    }
                }
                // New houses report project ids and house-type ids separately; second-hand houses
                // report only listing ids.
                if ("NEW".equals(houseType)) { //新房
                    ChatHouseApi.newHouseSend(storeUserId, sessionId, houseIdList, new ArrayList<String>(tabSet), houseTypeIdList);
                } else {
                    ChatHouseApi.secondHouseSend(storeUserId, sessionId, houseIdList, new ArrayList<String>(tabSet));
                }
                if (null != bottomSheet) {
                    bottomSheet.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setBottomSheet(BottomSheetDialogFragment bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int i) {
        selectedCount = i;
    }

    /**
     * A positive count enables send and shows it, e.g. 3 gives "发送（3）". Zero disables send and
     * also resets `selectedCount`; a positive count leaves `selectedCount` unchanged.
     */
    public void updateSendCount(int chooseCount, int totalHouses) {
        if (chooseCount > 0) {
            mTvSend.setEnabled(true);
            mTvSend.setText("发送" + "（" + chooseCount + "）");
        } else {
            mTvSend.setEnabled(false);
            mTvSend.setText("发送" + "（0）");
            selectedCount = 0;
        }
    }

    /**
     * Returns true whenever a fragment manager exists, so the back press is consumed even when
     * nothing is popped.
     */
    @Override
    public boolean onBackPressed() {
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return false;
        }
        // 剩余1个，则无需支持回退键
        if (manager.getBackStackEntryCount() > 1) {
            pop();
        }
        return true;

    }

    @Override
    public void setComponent(AppComponent appComponent) {

    }

    /**
     * 0 means normal mode and 1 means multi-select.
     */
    public int getEditMode() {
        return editMode;
    }

    public void dismissBottomSheet() {
        bottomSheet.dismiss();
    }
}
