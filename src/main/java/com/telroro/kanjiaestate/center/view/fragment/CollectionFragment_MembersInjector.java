package com.telroro.kanjiaestate.center.view.fragment;

import android.support.v7.widget.RecyclerView;
import com.telroro.kanjiaestate.adapter.collectionAdapter.CollectAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CollectAdapter> mCollectionAdapterProvider;

  public CollectionFragment_MembersInjector(
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CollectAdapter> mCollectionAdapterProvider) {
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mCollectionAdapterProvider = mCollectionAdapterProvider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CollectAdapter> mCollectionAdapterProvider) {
    return new CollectionFragment_MembersInjector(mLayoutManagerProvider, mCollectionAdapterProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMCollectionAdapter(instance, mCollectionAdapterProvider.get());
  }

  public static void injectMLayoutManager(CollectionFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMCollectionAdapter(CollectionFragment instance, CollectAdapter mCollectionAdapter) {
    instance.mCollectionAdapter = mCollectionAdapter;
  }
}
