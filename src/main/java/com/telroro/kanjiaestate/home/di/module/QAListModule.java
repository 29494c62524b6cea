package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.home.model.QAListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class QAListModule {
    private QAListContract.View view;

    public QAListModule(QAListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public QAListContract.View provideQAListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public QAListContract.Model provideQAListModel(QAListModel model) {
        return model;
    }
}
