/*
 * Shows one paged list of houses in a chat house picker, lets the user tap rows to select up to
 * nine of them, and forwards item clicks to a host fragment. The type string chosen at
 * construction decides which presenter query fetchData runs and which empty-list text is shown.
 * initView reads the arguments, wires the adapter, gesture and scroll listeners, and requests the
 * first page. The presenter answers through showChatHouseList or onLoadError, which append rows,
 * advance page and clear isLoading. The selection count lives on selectFragment, not here, so
 * every toggle reads and writes it there.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.center.model.entity.EditStatusListener;
import com.telroro.kanjiaestate.im.contract.ChatHouseListContract;
import com.telroro.kanjiaestate.im.di.component.DaggerChatHouseListComponent;
import com.telroro.kanjiaestate.im.di.module.ChatHouseListModule;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseEntity;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseListEntity;
import com.telroro.kanjiaestate.im.model.entity.HouseTypeNewHouseEntity;
import com.telroro.kanjiaestate.im.presenter.ChatHouseListPresenter;
import com.telroro.kanjiaestate.im.view.adapter.ChatProjectAdapter;
import com.telroro.kanjiaestate.statistics.event.ChatHouseApi;
import com.telroro.kanjiaestate.widget.ToastUtils;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseFooterView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@PageTrack(value = "p_user_collection")
public class ChatHouseListFragment extends BaseMvpFragment<ChatHouseListPresenter> implements BaseQuickAdapter.OnItemChildClickListener, EditStatusListener, ChatHouseListContract.View, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.rv_project_list)
    RecyclerView mRvProjectList;
    @BindView(R.id.view_no_data)
    View mViewNoData;
    @BindView(R.id.tv_nodata_tip)
    TextView mTvNoData;
    @BindView(R.id.ll_no_net)
    View mLlNoNet;
    private ChatProjectAdapter adapter;
    /**
     * The adapter and the item decoration both hold this same list, so it must be changed in place
     * rather than replaced, or they would stop seeing appended rows.
     */
    private List<ChatHouseEntity> houseList = new ArrayList<>();
    /**
     * Set when a request is sent and cleared by showChatHouseList or onLoadError; while it is
     * true, the scroll listener will not start another page.
     */
    private boolean isLoading = false;
    /**
     * Set once the server reports hasMore == 2 and never reset in this class, so scroll loading
     * stops for the life of the fragment.
     */
    private boolean hasNoMore = false;
    private int pageNum = 0;
    /**
     * Set only by the two-argument constructor. An instance made with the no-argument constructor
     * has a null type, so fetchData matches no branch and sends no request.
     */
    private String type;
    private ChatHouseSelectFragment selectFragment;
    private HouseFooterView footerView;
    /**
     * Code sent with selection reports. fetchData assigns it before the response arrives, and
     * different types share values: BROWSE_HISTORY and SECOND_CHAT_UP both give "1".
     */
    private String listType;
    private Bundle arguments;
    /**
     * Zero-based page index passed to the presenter. It goes up only in the non-empty branch of
     * showChatHouseList, and a value of 0 decides whether the footer is added.
     */
    private int page;
    private String storeUserId;
    private String sessionId;

    public ChatHouseListFragment() {
    }

    /**
     * type and selectFragment are kept only in fields, not in the arguments Bundle, so they exist
     * only on this instance.
     */
    ChatHouseListFragment(String type, ChatHouseSelectFragment selectFragment) {
        this.type = type;
        this.selectFragment = selectFragment;
    }

    @Override
    public void setComponent(AppComponent appComponent) {
        // Builds the component with a module that wraps this view and injects mPresenter, which
        // fetchData needs before it is first called.
        DaggerChatHouseListComponent
                .builder()
                .appComponent(appComponent)
                .chatHouseListModule(new ChatHouseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_house, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The arguments are required: store_user_id and session_id are read once here, and im_id
        // is read again on every fetch.
        arguments = getArguments();
        storeUserId = arguments.getString("store_user_id");
        sessionId = arguments.getString("session_id");
        initViews();
        fetchData();
    }

    /**
     * Requests the current page for the list type. isLoading is set after the if chain even when
     * no type matched, and then it stays true because no response will clear it.
     */
    public void fetchData() {
        if ("BROWSE_HISTORY".equals(type)) {
            mPresenter.getBrowseHistory(page, arguments.getString("im_id"));
            listType = "1";
        } else if ("FAVORITE".equals(type)) {
            mPresenter.getFavoriteList(page, arguments.getString("im_id"));
            listType = "2";
        } else if ("CHAT_UP".equals(type)) {
            mPresenter.getChatUpList(page, arguments.getString("im_id"));
            listType = "3";
        } else if ("SECOND_CHAT_UP".equals(type)) {
            mPresenter.getSecondChatUpList(page, arguments.getString("im_id"));
            listType = "1";
        } else if ("SECOND_AGENT_LIST".equals(type)) {
            mPresenter.getSecondAgentList(page, arguments.getString("im_id"));
            listType = "2";
        }
        isLoading = true;
    }

    public void initViews() {
        adapter = new ChatProjectAdapter(houseList);
        adapter.setOnItemChildClickListener(this);
        mRvProjectList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProjectList.setAdapter(adapter);
        // The decoration gets the shared houseList reference and selectFragment along with three
        // dp sizes converted to pixels.
        ChatHouseItemDecoration decoration = new ChatHouseItemDecoration(selectFragment, SizeUtils.dp2px(40.0F), SizeUtils.dp2px(20.0F), SizeUtils.dp2px(20.0F), houseList, 0);
        mRvProjectList.addItemDecoration(decoration);
        // Row selection is handled by a gesture detector on the RecyclerView rather than by an
        // item click listener, so the tap can be consumed before child views see it.
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

            public boolean onSingleTapUp(MotionEvent e) { // 单击事件
                // A fixed x of 300 px means the row is chosen only by the tap's y, whatever the
                // tap's x.
                View childView = mRvProjectList.findChildViewUnder(300, e.getY());
                if (childView != null) {
                    int currentPosition = mRvProjectList.getChildAdapterPosition(childView);
                    // 点到底部视图等非数据项时不处理
                    if (currentPosition < 0 || currentPosition >= houseList.size()) {
                        return super.onSingleTapUp(e);
                    }
                    ChatHouseEntity chatHouseEntity = houseList.get(currentPosition);
                    HouseTypeNewHouseEntity entity = chatHouseEntity.getHouseTypeNewHouseEntity();
                    String projectId = "";
                    String houseTypeId = "";
                    if (entity != null) {
                        if (entity.isNewHouse()) {
                            //新建项目
                            projectId = entity.getProject().getProjectId();
                        } else if (entity.isHouseType()) {
                            //新房户型
                            houseTypeId = entity.getHouse().getHouseTypeId();
                        }
                    }
                    // The limit applies only when selecting: with 9 already counted, tapping an
                    // unselected row shows a toast and consumes the tap, but tapping a selected
                    // row still deselects it.
                    if (selectFragment.getSelectedCount() == 9 && chatHouseEntity.getEditStatus() == 0) {
                        com.blankj.utilcode.util.ToastUtils.showShort("最多选择9个");
                        return true;
                    }
                    // An editStatus of 0 means unselected and 1 means selected. For example, with
                    // a count of 3, tapping an unselected row sets status 1, raises the count to 4
                    // and reports action 1; tapping it again reports action 2 and brings the count
                    // back to 3.
                    if (chatHouseEntity.getEditStatus() == 0) {
                        chatHouseEntity.setEditStatus(1);
                        selectFragment.setSelectedCount(selectFragment.getSelectedCount() + 1);
                        // The select report is sent only when the entity gave a project id or a
                        // house type id.
                        if (!TextUtils.isEmpty(projectId) ||
                                !TextUtils.isEmpty(houseTypeId)) {
                            ChatHouseApi.reportHouseSelect(currentPosition, storeUserId, sessionId, projectId, listType, 1, houseTypeId);
                        } else {
                            //二手房
                            String houseId = "";
                            if (!TextUtils.isEmpty(houseId)) {
                                ChatHouseApi.reportSecondHandHouseSelect(currentPosition, listType, houseId, storeUserId, sessionId, 1);
                            }
                        }
                    } else {
                        selectFragment.setSelectedCount(selectFragment.getSelectedCount() - 1);
                        chatHouseEntity.setEditStatus(0);
                        if (!TextUtils.isEmpty(projectId) ||
                                !TextUtils.isEmpty(houseTypeId)) {
                            ChatHouseApi.reportHouseSelect(currentPosition, storeUserId, sessionId, projectId, listType, 2, houseTypeId);
                        } else {
                            //二手房
                            String houseId = "";
                            if (!TextUtils.isEmpty(houseId)) {
                                ChatHouseApi.reportSecondHandHouseSelect(currentPosition, listType, houseId, storeUserId, sessionId, 2);
                            }
                        }
                    }

                    adapter.notifyItemChanged(currentPosition);
                    // The select fragment gets both the new selection count and the total number
                    // of loaded rows.
                    selectFragment.updateSendCount(selectFragment.getSelectedCount(), houseList.size());
                    // Returning true in edit mode 1 makes the touch interceptor take the gesture,
                    // so child views get no click. Otherwise the tap goes on to the children,
                    // which can fire onItemChildClick.
                    if (selectFragment.getEditMode() == 1) {
                        // 是编辑模式
                        return true;
                    }
                }
                return super.onSingleTapUp(e);

            }

            @Override
            public boolean onDoubleTap(MotionEvent e) { // 双击事件
                // Sends the second tap of a double tap through the same toggle instead of letting
                // double-tap detection swallow it.
                return onSingleTapUp(e);
            }

            @Override
            public void onLongPress(MotionEvent e) { // 长按事件
                super.onLongPress(e);
            }
        };
        GestureDetector detector = new GestureDetector(getContext(), gestureListener);
        mRvProjectList.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Every touch goes through the detector before the child views; the RecyclerView
                // intercepts only when the listener returns true.
                return detector.onTouchEvent(e);
            }
        });
        // Created once here; showChatHouseList adds it to the adapter on a first-page response.
        footerView = new HouseFooterView(getContext());
        mRvProjectList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, no request is pending, the last
                // visible position is the last adapter item, and there are more items than visible
                // children. For example, with 10 items and 6 children, a last visible index of 9
                // gives 9 ≥ 9 and 10 > 6, so fetchData runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isLoading) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int lastItem = layoutManager.findLastVisibleItemPosition();
                        if (lastItem >= layoutManager.getItemCount() - 1 &&
                                layoutManager.getItemCount() > layoutManager.getChildCount()) {
                            //加载更多
                            if (!hasNoMore) {
                                fetchData();
                            }
                        }
                    }
                }
            }

        });

    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    public void closeActivity() {
        mActivity.finish();
    }

    @Override
    public void onClicked(View view, int action, String tabName) {
        if (action == 2) {
            //点击了返回键
            onBackPressed();
        }
    }

    @Override
    public boolean onBackPressed() {
        // With no fragment manager, it returns false so the caller handles back. With more than
        // one back-stack entry it pops; otherwise it finishes the activity.
        if (getFragmentManager() == null) {
            return false;
        }
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            closeActivity();
        }
        return true;
    }

    public static ChatHouseListFragment newInstance(String type, ChatHouseSelectFragment selectFragment) {
        return new ChatHouseListFragment(type, selectFragment);
    }

    @OnClick(R.id.bt_again_load)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // The retry button checks connectivity first and shows a toast instead of sending
                // a request when offline.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.show(getActivity(), R.string.no_net);
                    return;
                }
                fetchData();
                break;
        }
    }

    @Override
    public void showChatHouseList(ChatHouseListEntity entity) {
        if (entity != null) {
            //隐藏无网状态
            if (mLlNoNet != null) {
                mLlNoNet.setVisibility(View.GONE);
            }
            if (mViewNoData != null) {
                mViewNoData.setVisibility(View.GONE);
            }
            if (page == 0) {
                adapter.addFooterView(footerView);
            }
            // A value of 2 marks the last page: the footer switches to its end state, the last
            // adapter position is redrawn, and hasNoMore stops further scroll loads.
            if (entity.hasMore == 2) {
                footerView.setLoadEnd(true);
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                footerView.setContainerColor(getResources().getColor(R.color.white));
                hasNoMore = true;
            }
            isLoading = false;
            List<ChatHouseEntity> list = entity.getChatHouseList();
            // && binds tighter than ||, so the empty view shows for a null list or for an empty
            // first page. An empty later page takes the else branch, adds nothing and still
            // increments page.
            if (list == null || page == 0 && list.size() == 0) {
                //列表为空，或第一次加载且无数据
                String noDataTip = "";
                mViewNoData.setVisibility(View.VISIBLE);
                if ("BROWSE_HISTORY".equals(type)) {
                    noDataTip = "暂无浏览记录";
                } else if ("FAVORITE".equals(type)) {
                    noDataTip = "暂无收藏记录";
                } else if ("CHAT_UP".equals(type) ||
                        "SECOND_CHAT_UP".equals(type)) {
                    noDataTip = "暂无聊过记录";
                } else if ("SECOND_AGENT_LIST".equals(type)) {
                    noDataTip = "暂无";
                }
                mTvNoData.setText(noDataTip);
            } else {
                // Appends to the shared list and redraws everything; page goes up only in this
                // branch, so the next fetch asks for the following page.
                houseList.addAll(list);
                adapter.notifyDataSetChanged();
                mViewNoData.setVisibility(View.GONE);
                mRvProjectList.setVisibility(View.VISIBLE);
                page++;
            }
        } else {
            //显示无网状态
            if (mLlNoNet != null) {
                mLlNoNet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadError() {
        isLoading = false;
        // Puts the footer in its end state and shows the no-network panel. hasNoMore and page are
        // left unchanged, so a retry asks for the same page again.
        footerView.setLoadEnd(true);
        if (mLlNoNet != null) {
            mLlNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (getActivity() == null) {
            return;
        }
        // The host is found by its class-name tag in the activity's support fragment manager; if
        // there is no activity or no host, the click is ignored.
        ChatHouseHost chatHouseHost = (ChatHouseHost) getActivity().getSupportFragmentManager().findFragmentByTag(ChatHouseHost.class.getName());
        if (chatHouseHost == null) {
            return;
        }
        ChatHouseEntity chatHouseEntity = (ChatHouseEntity) adapter.getItem(position);
        if (chatHouseEntity == null) {
            return;
        }
        // Each case passes the entity's part to the host and closes the bottom sheet. The project
        // and house-type cases skip the call when there is no new-house entity, but the house_item
        // case passes the second-hand entity as it is.
        switch (view.getId()) {
            case R.id.ctv_view:
                if (chatHouseEntity.getHouseTypeNewHouseEntity() != null) {
                    chatHouseHost.onProjectClick(chatHouseEntity.getHouseTypeNewHouseEntity().getProject());
                }
                selectFragment.dismissBottomSheet();
                break;
            case R.id.item_houseType:
                if (chatHouseEntity.getHouseTypeNewHouseEntity() != null) {
                    chatHouseHost.onHouseTypeClick(chatHouseEntity.getHouseTypeNewHouseEntity().getHouse());
                }
                selectFragment.dismissBottomSheet();
                break;
            case R.id.house_item:
                chatHouseHost.onSecondHandHouseClick(chatHouseEntity.getSecondHandHouseEntity());
                selectFragment.dismissBottomSheet();
                break;
        }
    }

    @Override
    public void editStateChanged(int status) {
        int bottom;
        // A status of 0 removes the bottom margin; any other status reserves 52 dp under the list.
        // The rows are then notified so they rebind.
        if (status == 0) {
            bottom = 0;
        } else {
            bottom = SizeUtils.dp2px(52.0F);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mRvProjectList.getLayoutParams();
        params.setMargins(0, 0, 0, bottom);
        mRvProjectList.setLayoutParams(params);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount() - 1);
        adapter.notifyItemChanged(adapter.getItemCount());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void selectAll(int editModel, boolean isSelectAll) {
        // Sets every loaded row's editStatus to editModel. It does not change the count held by
        // selectFragment or notify the adapter, and isSelectAll is not read.
        for (ChatHouseEntity entity : houseList) {
            entity.setEditStatus(editModel);
        }
    }

    @Override
    public void delete() {

    }

    @Override
    public int getSelectNum() {
        return 0;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public boolean isFirstLoad() {
        return false;
    }

    @Override
    public void setFirstLoad(boolean firstLoad) {

    }

    /**
     * houseList is assigned at declaration and never reassigned, so the live list the adapter uses
     * is returned, and changes made by callers reach the adapter's data.
     */
    public List<ChatHouseEntity> getChatHouseList() {
        if (houseList == null) {
            return new ArrayList<>();
        }
        return houseList;
    }

    /**
     * Returns an empty string until fetchData has matched a type and assigned a code.
     */
    public String getListType() {
        if (listType == null) {
            return "";
        }
        return listType;
    }

}
