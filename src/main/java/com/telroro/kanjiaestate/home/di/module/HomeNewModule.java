package com.telroro.kanjiaestate.home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.HomeModel;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeNewModule {
    private HomeNewContract.View view;

    public HomeNewModule(HomeNewContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HomeNewContract.View provideHomeNewView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HomeNewContract.Model provideHomeNewModel(HomeModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public HomeNewPagerAdapter provideHomeNewPagerAdapter() {
        return new HomeNewPagerAdapter(view.getActivityContext());
    }

    @FragmentScope
    @Provides
    public CustomHomeLinearLayoutManager provideLayoutManager() {
        return new CustomHomeLinearLayoutManager(view.getContextInstance(), LinearLayoutManager.VERTICAL, false);
    }
}
