/*
 * Hosts a single root fragment in fl_intelligence_container, chosen by an int "entrance" extra on
 * the launching intent. Dagger injects the presenter in setupActivityComponent, initView supplies
 * the layout, and initData reads the extras and loads the fragment. Messages are shown as long
 * toasts, and launches go through ArmsUtils. The loading and list callbacks from
 * IntelligenceContract.View (refresh, loadMore, like, tabConfigSuccessOrFailure, error) have empty
 * bodies in this class.
 */
package com.telroro.kanjiaestate.intelligence.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerIntelligenceComponent;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceStationFragment;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * @description: 房产情报入口页面
 */
public final class IntelligenceActivity extends AppSupportActivity<IntelligencePresenter>
        implements IntelligenceContract.View {
    /**
     * Intent extra key that selects which fragment to load. Its value is one of the ENTRANCE_*
     * constants below.
     */
    public static final String BUNDLE_INTELLIGENCE_ENTRANCE = "bundle_intelligence_entrance";
    /**
     * Extra key for the type passed to IntelligenceStationFragment. It is read only in the
     * ENTRANCE_INTELLIGENCE branch and defaults to 1.
     */
    public static final String BUNDLE_INTELLIGENCE_TYPE = "bundle_intelligence_type";
    /**
     * Entrance values 2, 3 and 4 all load IntelligenceFragment, with first argument 1, 2 and 3
     * respectively.
     */
    public static final int ENTRANCE_INTELLIGENCE = 1;
    public static final int ENTRANCE_NEWS_FLASH_LIST = 2;
    public static final int ENTRANCE_RECOMMEND_LIST = 3;
    public static final int ENTRANCE_VIDEO_LIST = 4;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this activity as the view, then injects the
        // presenter through IntelligenceActivity_MembersInjector.
        DaggerIntelligenceComponent
                .builder()
                .appComponent(appComponent)
                .intelligenceModule(new IntelligenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_intelligence;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // No fragment is loaded unless the entrance extra is present, so a bare intent leaves the
        // container empty.
        if (intent != null && intent.hasExtra(BUNDLE_INTELLIGENCE_ENTRANCE)) {
            int entrance = intent.getIntExtra(BUNDLE_INTELLIGENCE_ENTRANCE, ENTRANCE_INTELLIGENCE);
            switch (entrance) {
                case ENTRANCE_INTELLIGENCE:
                    // Loads only when no fragment of this class is found, so a recreated activity
                    // whose fragment was restored does not get a second root fragment on top of
                    // it.
                    if (findFragment(IntelligenceStationFragment.class) == null) {
                        int type = intent.getIntExtra(BUNDLE_INTELLIGENCE_TYPE, 1);
                        loadRootFragment(R.id.fl_intelligence_container, IntelligenceStationFragment.newInstance(type));
                    }
                    break;
                case ENTRANCE_NEWS_FLASH_LIST:
                    if (findFragment(IntelligenceFragment.class) == null) {
                        // For example, ENTRANCE_NEWS_FLASH_LIST (2) loads
                        // IntelligenceFragment.newInstance(1, true).
                        loadRootFragment(R.id.fl_intelligence_container, IntelligenceFragment.newInstance(1, true));
                    }
                    break;
                case ENTRANCE_RECOMMEND_LIST:
                    if (findFragment(IntelligenceFragment.class) == null) {
                        loadRootFragment(R.id.fl_intelligence_container, IntelligenceFragment.newInstance(2, true));
                    }
                    break;
                case ENTRANCE_VIDEO_LIST:
                    if (findFragment(IntelligenceFragment.class) == null) {
                        loadRootFragment(R.id.fl_intelligence_container, IntelligenceFragment.newInstance(3, true));
                    }
                    break;
                // Any unknown entrance value leaves the container empty.
                default:
                    break;
            }

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * This activity shows no loading indicator of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Feed data callbacks from the contract do nothing in this activity.
     */
    @Override
    public void refresh(@NonNull List<IntelligenceViewModel> list, int firstScrollModuleId, @NonNull String requestTime, int refreshIntervalTime) {

    }

    @Override
    public void loadMore(@NonNull List<IntelligenceViewModel> list, int firstScrollModuleId, @NonNull String requestTime, int refreshIntervalTime) {

    }

    @Override
    public void like(@NonNull FavorEntity.FavorInfo favorInfo) {

    }

    @Override
    public void tabConfigSuccessOrFailure(@NonNull List<Tab> tabEntityList) {

    }

    @Override
    public void error(String message) {

    }
}
