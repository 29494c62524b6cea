package com.telroro.kanjiaestate.house.view.fragment;

import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;

public final class SeekHouseResultFragment_MembersInjector {
  private SeekHouseResultFragment_MembersInjector() {}

  public static void injectMAdapter(SeekHouseResultFragment instance, HouseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
