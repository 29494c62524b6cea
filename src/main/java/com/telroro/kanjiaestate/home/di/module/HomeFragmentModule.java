package com.telroro.kanjiaestate.home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.adapter.home.HomePagerAdapter;
import com.telroro.kanjiaestate.home.contract.HomeContract;
import com.telroro.kanjiaestate.home.model.HomeModel;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModule {
    private HomeContract.HomeView view;

    public HomeFragmentModule(HomeContract.HomeView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HomeContract.View provideHomeView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public HomePagerAdapter provideHomePagerAdapter() {
        return new HomePagerAdapter(view.getHostActivity());
    }

    @FragmentScope
    @Provides
    public CustomHomeLinearLayoutManager provideLayoutManager() {
        return new CustomHomeLinearLayoutManager(view.getActivityContext(), LinearLayoutManager.VERTICAL, false);
    }
}
