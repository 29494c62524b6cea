package com.telroro.kanjiaestate.video.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.VideoListModel;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoListModule {
    private VideoListContract.View mView;

    public VideoListModule(VideoListContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    VideoListContract.View provideVideoListView() {
        return mView;
    }

    @FragmentScope
    @Provides
    VideoListContract.Model provideVideoListModel(VideoListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(mView.getContext());
    }

    @FragmentScope
    @Provides
    VideoListAdapter provideVideoListAdapter() {
        return new VideoListAdapter();
    }
}
