package com.telroro.kanjiaestate.housedetail.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.housedetail.contract.HouseDynamicInfoContract;
import com.telroro.kanjiaestate.housedetail.contract.license.LicenseView;
import com.telroro.kanjiaestate.housedetail.contract.live.LiveTimeView;
import com.telroro.kanjiaestate.housedetail.contract.news.NewsView;
import com.telroro.kanjiaestate.housedetail.contract.time.SubTimeView;
import com.telroro.kanjiaestate.housedetail.model.HouseDynamicInfoModel;

import dagger.Module;
import dagger.Provides;

/**
 * The project news page and its four tabs: each builds the module with its own view.
 */
@Module
public class HouseDynamicInfoModule {
    private HouseDynamicInfoContract.View view;
    private NewsView newsView;
    private SubTimeView subTimeView;
    private LiveTimeView liveTimeView;
    private LicenseView licenseView;

    public HouseDynamicInfoModule(HouseDynamicInfoContract.View view) {
        this.view = view;
    }

    public HouseDynamicInfoModule(NewsView view) {
        this.newsView = view;
    }

    public HouseDynamicInfoModule(SubTimeView view) {
        this.subTimeView = view;
    }

    public HouseDynamicInfoModule(LiveTimeView view) {
        this.liveTimeView = view;
    }

    public HouseDynamicInfoModule(LicenseView view) {
        this.licenseView = view;
    }

    @FragmentScope
    @Provides
    public HouseDynamicInfoContract.View provideHouseDynamicInfoView() {
        return view;
    }

    @FragmentScope
    @Provides
    HouseDynamicInfoContract.Model provideHouseDynamicInfoModel(HouseDynamicInfoModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public NewsView provideNewsView() {
        return newsView;
    }

    @FragmentScope
    @Provides
    public SubTimeView provideSubTimeView() {
        return subTimeView;
    }

    @FragmentScope
    @Provides
    public LiveTimeView provideLiveTimeView() {
        return liveTimeView;
    }

    @FragmentScope
    @Provides
    public LicenseView provideLicenseView() {
        return licenseView;
    }
}
