package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.CollectionModel;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.adapter.collectionAdapter.CollectAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionModule {
    private CollectionContract.View view;

    public CollectionModule(CollectionContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public CollectionContract.View provideCollectionView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public CollectionContract.Model provideCollectionModel(CollectionModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContextInstance());
    }

    @FragmentScope
    @Provides
    public CollectAdapter provideCollectAdapter() {
        return new CollectAdapter(new ArrayList<>());
    }
}
