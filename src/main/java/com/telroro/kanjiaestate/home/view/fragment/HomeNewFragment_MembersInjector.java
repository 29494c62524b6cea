package com.telroro.kanjiaestate.home.view.fragment;

import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  private final Provider<HomeNewPagerAdapter> mHomeNewPagerAdapterProvider;

  private final Provider<CustomHomeLinearLayoutManager> mLayoutManagerProvider;

  public HomeNewFragment_MembersInjector(Provider<HomeNewPagerAdapter> mHomeNewPagerAdapterProvider, Provider<CustomHomeLinearLayoutManager> mLayoutManagerProvider) {
    this.mHomeNewPagerAdapterProvider = mHomeNewPagerAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    injectMHomeNewPagerAdapter(instance, mHomeNewPagerAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMHomeNewPagerAdapter(HomeNewFragment instance, HomeNewPagerAdapter mHomeNewPagerAdapter) {
    instance.mHomeNewPagerAdapter = mHomeNewPagerAdapter;
  }

  public static void injectMLayoutManager(HomeNewFragment instance, CustomHomeLinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
