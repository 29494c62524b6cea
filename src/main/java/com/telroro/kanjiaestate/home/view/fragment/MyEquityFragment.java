/*
 * Displays a list of equity items in a fragment. In setupFragmentComponent, Dagger injects the
 * layout manager and adapter. initView inflates the layout. initData runs in a fixed order: it
 * turns off a stored red-point flag, builds the page-state layout and the loading dialog, wires
 * the title bar's back action, and attaches the adapter to the RecyclerView. Results arrive
 * through the contract's view callbacks. equitySuccess passes the list and popup info to the
 * adapter, and showLoading and hideLoading toggle the dialog. onDestroy dismisses the dialog.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.contract.MyEquityContract;
import com.telroro.kanjiaestate.home.di.component.DaggerMyEquityComponent;
import com.telroro.kanjiaestate.home.di.module.MyEquityModule;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.telroro.kanjiaestate.home.presenter.MyEquityPresenter;
import com.telroro.kanjiaestate.home.view.adapter.MyEquityAdapter;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的看家权益
 */
@EPageView(pageName = "p_user_rights")
public class MyEquityFragment extends AppSupportFragment<MyEquityPresenter>
        implements MyEquityContract.View {

    /**
     * Filled by view binding from the layout that initView inflates. Both views are first used in
     * initData.
     */
    @BindView(R.id.rv_equity)
    RecyclerView rvEquity;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    /**
     * Supplied by the component built in setupFragmentComponent, so it must be set before
     * initRecycleView runs.
     */
    @Inject
    LinearLayoutManager mLinearLayoutManager;
    @Inject
    MyEquityAdapter mMyEquityAdapter;

    /**
     * Both stay null until initPagerLayout runs inside initData. The loading callbacks check for
     * that null.
     */
    private PageStateLayout mPageStateLayout;
    private LoadingDialog mLoadingDialog;

    public static MyEquityFragment newInstance() {
        return new MyEquityFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment. inject then fills the fragment's @Inject fields from
        // the app-wide component plus that module.
        DaggerMyEquityComponent
                .builder()
                .appComponent(appComponent)
                .myEquityModule(new MyEquityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_equity, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // closeRedPoint runs first. Then the dialog is created, so loading callbacks can work. The
        // list setup comes last because it needs the injected manager and adapter.
        closeRedPoint();
        initPagerLayout();
        initTitleBarView();
        initRecycleView();
    }

    private void closeRedPoint() {
        // Stores false under the "red_point_on" key every time this page initialises its data.
        SPUtils.put(getActivity(), "red_point_on", false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initTitleBarView() {
        // The listener receives an action code from the title bar. Any code other than 2 is
        // ignored.
        titleBar.setListener((view, action, extra) -> {
            // action 2 goes back
            if (action == 2) {
                onBackPressedSupport();
            }
        });
    }



    private void initPagerLayout() {
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(mContext).create();
        mLoadingDialog = new LoadingDialog(_mActivity);
    }

    private void initRecycleView() {
        ArmsUtils.configRecyclerView(rvEquity, mLinearLayoutManager);
        rvEquity.setAdapter(mMyEquityAdapter);
        // The adapter gets the fragment manager only after it is attached to the list.
        mMyEquityAdapter.setFragmentManager(getFragmentManager());
    }

    @Override
    public void showLoading() {
        // Before initData, neither object exists. A loading call that arrives early is ignored
        // instead of throwing a NullPointerException.
        if (mPageStateLayout == null || mLoadingDialog == null) return;
        mLoadingDialog.show();

    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout == null || mLoadingDialog == null) return;
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Context getContextInstance() {
        // Gives the hosting activity as the context, not the fragment's own mContext.
        return _mActivity;
    }

    @Override
    public void killMyself() {
    }

    /**
     * 获取权益项数据成功
     */
    @Override
    public void equitySuccess(MyEquityEntity entity) {
        // A null entity, or a null or empty list, returns without touching the adapter, so the
        // rows already shown stay. For example, an entity with zero items leaves both the old list
        // and the old popup info unchanged.
        if (entity == null) return;
        List<MyEquityEntity.EquityInfo> equityInfoList = entity.getEquityInfoList();
        if (equityInfoList == null || equityInfoList.size() <= 0) return;
        mMyEquityAdapter.setNewData(equityInfoList);
        // Popup info is updated only when a non-empty list was just set.
        mMyEquityAdapter.setEmailData(entity.getPopupInfo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only after initData. The null check covers a fragment destroyed before
        // that, and dismissing keeps the dialog from staying on screen after the fragment is gone.
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }
}
