/*
 * Shows the user's saved projects and house types in a list and lets them switch into an edit
 * mode, select entries and delete them, logging an analytics event for each action. Becoming
 * visible calls the presenter's collectionData, and the loaded entity comes back through
 * getCollectionData. That callback fills the adapter or shows the empty-state layout. The current
 * mode lives only in the tag of the title bar's right text view, which onClicked, refreshUI and
 * initText all read or reset. Selection changes from the adapter go through getNum into
 * deleteCollection, which keeps the delete button's label and enabled state in step with the
 * number of checked rows.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.collectionAdapter.CollectAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.di.component.DaggerCollectionComponent;
import com.telroro.kanjiaestate.center.di.module.CollectionModule;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity.CollectionList;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>功能描述：我的收藏</p>
 */
@SensorsDataFragmentTitle(title = "我的收藏")
@EPageView(pageName = "p_user_collection")
public class CollectionFragment extends AppSupportFragment<CollectionPresenter> implements CollectionContract.View, CommonTitleBar.OnTitleBarListener {

    /**
     * Bound when the view is created. The right text view doubles as the edit toggle, and its tag
     * holds TEXTVIEW_EDIT or TEXTVIEW_CANCEL_EDIT.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_collection)
    RecyclerView mRvCollection;
    @BindView(R.id.ck_all)
    CheckBox mCheckAll;
    @BindView(R.id.bt_delete_edit)
    Button mBtDeleteEdit;
    @BindView(R.id.rl_check_all)
    RelativeLayout mRlCheckAll;
    @BindView(R.id.ll_nodata_collection_bg)
    LinearLayout mllNodata;
    @BindView(R.id.bt_select_good_house)
    Button mBtSelectGoodHouse;
    /**
     * Filled by the Dagger injection in setupFragmentComponent, which must run before initText
     * passes it to configRecyclerView.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    CollectAdapter mCollectionAdapter;
    /**
     * Tag values for the edit toggle: TEXTVIEW_EDIT (1) means the list is in normal mode and the
     * toggle offers to enter edit mode, and TEXTVIEW_CANCEL_EDIT (2) means edit mode is on.
     */
    private static final int TEXTVIEW_EDIT = 1;
    private static final int TEXTVIEW_CANCEL_EDIT = 2;
    /**
     * Created in initListener, so showLoading and hideLoading depend on initData having run first.
     */
    private PageStateLayout mPageStateLayout;

    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module that holds this view, then injects the @Inject
        // fields of this fragment.
        DaggerCollectionComponent
            .builder()
            .appComponent(appComponent)
            .collectionModule(new CollectionModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collection, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initText();
        initListener();
    }

    @Override
    public void onSupportVisible() {
        // Reloading on every visibility change means returning from a detail page shows the
        // current saved list.
        super.onSupportVisible();
        loadData();
    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.collectionData();
        }
    }

    /**
     * Sets the starting state: the right text is visible with the edit label, and its tag is
     * TEXTVIEW_EDIT so the int cast in onClicked always finds a value.
     */
    private void initText() {
        mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
        mTitleBar.getCenterTextView().setText(R.string.collection_title);
        mTitleBar.getRightTextView().setText(R.string.collection_edit);
        mTitleBar.getRightTextView().setTag(TEXTVIEW_EDIT);
        ArmsUtils.configRecyclerView(mRvCollection, mLayoutManager);
    }

    private void initListener() {
        mTitleBar.setListener(this);
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(mContext).create();
    }

    @Override
    public void showLoading() {
        mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        mPageStateLayout.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Title bar action 2 is the left back button and 3 is the right text, and any other action
        // is ignored.
        switch (action) {
            // left back button
            case 2:
                onBackPressedSupport();
                break;
            // right text
            case 3:
                // Flips title, toggle label, check-all row, tag and the adapter's edit flag (1 on,
                // 0 off) together. Then, in both directions, the selection is cleared so the mode
                // starts with nothing checked and the delete button disabled.
                buryPointTextView();
                //编辑
                if (((int) mTitleBar.getRightTextView().getTag()) == TEXTVIEW_EDIT) {
                    mTitleBar.getCenterTextView().setText(R.string.collection_edit);
                    mTitleBar.getRightTextView().setText(R.string.collection_cancel_edit);
                    mRlCheckAll.setVisibility(View.VISIBLE);
                    mTitleBar.getRightTextView().setTag(TEXTVIEW_CANCEL_EDIT);
                    if (mCollectionAdapter != null) {
                        mCollectionAdapter.setIsEdit(1);
                    }
                } else {
                    mTitleBar.getCenterTextView().setText(R.string.collection_title);
                    mTitleBar.getRightTextView().setText(R.string.collection_edit);
                    mRlCheckAll.setVisibility(View.GONE);
                    mTitleBar.getRightTextView().setTag(TEXTVIEW_EDIT);
                    if (mCollectionAdapter != null) {
                        mCollectionAdapter.setIsEdit(0);
                    }
                }
                clearAllData();
                break;
        }
    }

    /**
     * Resets the selection through selectJudge(false), disables the delete button by passing 0,
     * unticks check-all and redraws every row.
     */
    private void clearAllData() {
        if (mCollectionAdapter != null) {
            mCollectionAdapter.selectJudge(false);
            deleteCollection(0);
            mCheckAll.setChecked(false);
            mCollectionAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ck_all, R.id.bt_delete_edit, R.id.bt_select_good_house})
    public void viewOnClick(View view) {
        // For the checkbox, the click callback runs after the box has toggled, so isChecked
        // already holds the new state, which is logged as 1 or 0 and pushed to every row via
        // selectJudge.
        switch (view.getId()) {
            case R.id.ck_all:
                if (mCheckAll.isChecked()) {
                    buryPointCheckAll(1);
                    if (mCollectionAdapter != null) {
                        mCollectionAdapter.selectJudge(true);
                    }
                } else {
                    buryPointCheckAll(0);
                    if (mCollectionAdapter != null) {
                        mCollectionAdapter.selectJudge(false);
                    }
                }
                break;
            case R.id.bt_delete_edit:
                // deleteAll returns project ids under key 0 and house type ids under key 1, and
                // both are passed on to the presenter.
                SparseArray<ArrayList<String>> deleteArray = mCollectionAdapter.deleteAll();
                ArrayList<String> mProjectIdList = deleteArray.get(0);
                ArrayList<String> mHouseIdList = deleteArray.get(1);
                buryPointDeleteCollection(mProjectIdList, mHouseIdList);
                if (mPresenter != null) {
                    mPresenter.deleteCollectionData(mProjectIdList, mHouseIdList, 2);
                }
                break;
            case R.id.bt_select_good_house:
                buryPointselectGoodHouse();
                // Opens the house list with entrance value 7 and the protocol-skip flag, then
                // leaves this page through the same back handling as the title bar.
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 7);
                intent.putExtra("is_skip_house_list_protocol", true);
                startActivity(intent);
                onBackPressedSupport();
                break;
            default:
                break;
        }
    }

    /**
     * status is 1 when check-all became ticked and 0 when it was cleared. Each event map is an
     * anonymous HashMap subclass filled in its instance initializer.
     */
    private void buryPointCheckAll(int status){
        Statistics.onEvent("e_click_select_all", new HashMap<String, Object>() {{
            put("fromPage", "p_user_collection");
            put("fromItem", "i_select_all");
            put("select_status", status);
            put("toPage", "p_user_collection");
        }});
    }

    /**
     * Copies the lists so the placeholder added below never reaches the lists the presenter
     * receives. An empty list gets one blank element, so deleting only house types sends
     * project_ids with a single blank entry rather than an empty array.
     */
    private void buryPointDeleteCollection(ArrayList<String> mProjectIdList,ArrayList<String> mHouseIdList){
        ArrayList<String> projectIds = new ArrayList<>(mProjectIdList);
        ArrayList<String> houseIds = new ArrayList<>(mHouseIdList);
        if (projectIds.size()==0){
            projectIds.add("");
        }
        if (houseIds.size()==0) {
            houseIds.add("");
        }
        Statistics.onEvent("e_click_delete", new HashMap<String, Object>() {{
            put("fromPage", "p_user_collection");
            put("fromItem", "i_delete");
            put("toPage", "p_user_collection");
            put("project_ids",projectIds);
            put("house_type_ids",houseIds);
        }});
    }

    private void buryPointselectGoodHouse(){
        Statistics.onEvent("e_click_project_list_entry", new HashMap<String, Object>() {{
            put("fromPage", "p_user_collection");
            put("fromItem", "i_project_list_entry");
            put("toPage", "p_project_list");
        }});
    }

    private void buryPointTextView(){
        Statistics.onEvent("e_click_edit", new HashMap<String, Object>() {{
            put("fromPage", "p_user_collection");
            put("fromModule", "m_top_bar");
            put("fromItem", "i_edit");
            put("toPage", "p_user_collection");
        }});
    }

    /**
     * With more than one back stack entry this fragment is popped. Otherwise it is the last one
     * and the host activity is finished. Returning false when there is no fragment manager leaves
     * back handling to the caller.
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
     * Intentionally empty, because data reaches this view only through getCollectionData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }


    /**
     * Runs after a delete: it shows a toast, reloads the list and returns the title bar, check-all
     * row, tag and adapter to normal mode, matching the cancel branch of onClicked.
     */
    @Override
    public void refreshUI() {
        showMessage("取消收藏成功");
        if (mPresenter != null) {
            mPresenter.collectionData();
        }
        mTitleBar.getCenterTextView().setText(R.string.collection_title);
        mTitleBar.getRightTextView().setText(R.string.collection_edit);
        mRlCheckAll.setVisibility(View.GONE);
        mTitleBar.getRightTextView().setTag(TEXTVIEW_EDIT);
        if (mCollectionAdapter != null) {
            mCollectionAdapter.setIsEdit(0);
        }
    }

    /**
     * Existing rows are cleared before the new entity is checked, so stale entries vanish even
     * when the result is empty. A null entity makes checkNotNull throw with the list already
     * cleared.
     */
    @Override
    public void getCollectionData(CollectionDataEntity collectionDataEntity) {
        if (mCollectionAdapter.getData().size() > 0) {
            mCollectionAdapter.getData().clear();
            mCollectionAdapter.notifyDataSetChanged();
        }
        com.jess.arms.utils.Preconditions.checkNotNull(collectionDataEntity, TAG);
        if (collectionDataEntity.getCollectList() != null && collectionDataEntity.getCollectList().size() > 0) {
            mllNodata.setVisibility(View.GONE);
            mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
            initAdapter(collectionDataEntity.getCollectList());
        } else {
            // Hiding the edit toggle on an empty result keeps edit mode from being entered with
            // nothing to select.
            showNoData();
        }
    }

    private void showNoData() {
        mTitleBar.getRightTextView().setVisibility(View.GONE);
        mllNodata.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every successful load: it replaces the adapter's data, reattaches the adapter and
     * re-registers both listeners.
     */
    private void initAdapter(List<CollectionList> list) {
        mCollectionAdapter.setNewData(list);
        mRvCollection.setAdapter(mCollectionAdapter);
        mCollectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the icon or the house background open a detail page, and
            // handleDoubleClick is then called on that view with 2000 ms.
            if (view.getId() == R.id.iv_icon || view.getId() == R.id.rl_house_bg) {
                CollectionList data = (CollectionList) adapter.getItem(position);
                if (data == null) return;
                getId(data, position);
                CommonUtils.handleDoubleClick(view, 2000L);
            }
        });

        // Receives the full list after a selection change. For example, with check-all on and 5
        // rows, unticking one gives 4, so the button shows 4 and check-all is cleared. With
        // check-all off and 3 rows, ticking the last unticked one gives 3 == 3, so check-all is
        // ticked. With an empty list, 0 == 0 also ticks it.
        mCollectionAdapter.setDeleteCollectListener(seelctList -> {
            if (mCheckAll.isChecked()) {
                int selects = getNum(seelctList);
                if (selects == seelctList.size()) {
                    deleteCollection(seelctList.size());
                } else {
                    deleteCollection(selects);
                    mCheckAll.setChecked(false);
                }
            } else {
                int selects = getNum(seelctList);
                if (selects == seelctList.size()) {
                    mCheckAll.setChecked(true);
                } else {
                    mCheckAll.setChecked(false);
                }
                deleteCollection(selects);
            }
        });
    }


    /**
     * A project with an id takes priority and opens its detail page. Otherwise a house type with
     * an id opens HouseActivity with entrance 2, its id, its project id and the first element of
     * its room type list cast to String. Each branch logs the adapter position.
     */
    private void getId(CollectionList data, int position) {
        if (data.getProject() != null && data.getProject().getProjectId() != null) {
            FragmentUtils.houseDetail(mContext, data.getProject().getProjectId());
            buryPointClickProjectCard(position,data.getProject().getProjectId());
        } else if (data.getHouse() != null && data.getHouse().getHouseTypeId() != null) {
            CollectionDataEntity.CollectionList.houseInfo houseInfo = data.getHouse();
            if (houseInfo != null) {
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 2);
                intent.putExtra("houseId", houseInfo.getHouseTypeId());
                intent.putExtra("roomType", (String) houseInfo.getRoomType().get(0));
                intent.putExtra("project", houseInfo.getProjectId());
                startActivity(intent);
                buryPointClickHouseCard(position,data.getHouse().getHouseTypeId(),data.getHouse().getProjectId());
            }
        }
    }

    /**
     * Counts rows whose checked flag is set, from 0 up to the list size.
     */
    private int getNum(List<CollectionList> list) {
        int selects = 0;
        for (CollectionList collect : list) {
            if (collect.isChecked()) {
                selects = selects + 1;
            }
        }
        return selects;
    }

    /**
     * 0 disables the button with the plain label and dim background. Any other value enables it
     * and appends the count, so 3 gives "删除收藏(3)".
     */
    private void deleteCollection(int size) {
        if (size == 0) {
            mBtDeleteEdit.setText("删除收藏");
            mBtDeleteEdit.setBackgroundResource(R.drawable.button_notlit);
            mBtDeleteEdit.setEnabled(false);
        } else {
            mBtDeleteEdit.setBackgroundResource(R.drawable.bt_bg_short_selector);
            mBtDeleteEdit.setText("删除收藏(" + size + ")");
            mBtDeleteEdit.setEnabled(true);
        }
    }

    private void buryPointClickProjectCard(int position,String buryId){
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {{
            put("fromPage", "p_user_collection");
            put("fromItem", "i_project_card");
            // The adapter position is sent as a string, and the house card event below does the
            // same.
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_project_details");
            put("project_id",buryId);
        }});
    }

    private void buryPointClickHouseCard(int position,String houseId,String projectId){
        Statistics.onEvent("e_click_house_type_card", new HashMap<String, Object>() {{
            put("fromPage", "p_user_collection");
            put("fromItem", "i_house_type_card");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_house_type_details");
            put("house_type_id",houseId);
            put("project_id",projectId);
        }});
    }



    /**
     * Drops the references to the injected adapter and layout manager once the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCollectionAdapter != null) {
            mCollectionAdapter = null;
        }
        if (mLayoutManager != null) {
            mLayoutManager = null;
        }
    }

}
