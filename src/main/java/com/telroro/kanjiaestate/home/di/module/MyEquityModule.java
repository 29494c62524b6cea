package com.telroro.kanjiaestate.home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.telroro.kanjiaestate.home.contract.MyEquityContract;
import com.telroro.kanjiaestate.home.model.MyEquityModel;
import com.telroro.kanjiaestate.home.view.adapter.MyEquityAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyEquityModule {
    private MyEquityContract.View view;

    public MyEquityModule(MyEquityContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MyEquityContract.View provideMyEquityView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MyEquityContract.Model provideMyEquityModel(MyEquityModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContextInstance());
    }

    @FragmentScope
    @Provides
    public MyEquityAdapter provideMyEquityAdapter() {
        return new MyEquityAdapter();
    }
}
