package com.telroro.kanjiaestate.video.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.video.presenter.VideoListPresenter;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  private final Provider<VideoListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<VideoListAdapter> mVideoListAdapterProvider;

  public VideoListFragment_MembersInjector(
      Provider<VideoListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<VideoListAdapter> mVideoListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mVideoListAdapterProvider = mVideoListAdapterProvider;
  }

  public static MembersInjector<VideoListFragment> create(
      Provider<VideoListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<VideoListAdapter> mVideoListAdapterProvider) {
    return new VideoListFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mVideoListAdapterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMVideoListAdapter(instance, mVideoListAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      VideoListFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMVideoListAdapter(
      VideoListFragment instance, VideoListAdapter mVideoListAdapter) {
    instance.mVideoListAdapter = mVideoListAdapter;
  }
}
