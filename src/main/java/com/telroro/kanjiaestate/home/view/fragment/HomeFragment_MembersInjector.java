package com.telroro.kanjiaestate.home.view.fragment;

import com.telroro.kanjiaestate.adapter.home.HomePagerAdapter;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;

public final class HomeFragment_MembersInjector {
  private HomeFragment_MembersInjector() {}

  public static void injectHomeAdapter(HomeFragment instance, HomePagerAdapter homeAdapter) {
    instance.homeAdapter = homeAdapter;
  }

  public static void injectLayoutManager(HomeFragment instance,
      CustomHomeLinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
