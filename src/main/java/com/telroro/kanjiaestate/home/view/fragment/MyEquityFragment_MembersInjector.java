package com.telroro.kanjiaestate.home.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import com.telroro.kanjiaestate.home.view.adapter.MyEquityAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyEquityFragment_MembersInjector implements MembersInjector<MyEquityFragment> {
  private final Provider<LinearLayoutManager> mLinearLayoutManagerProvider;

  private final Provider<MyEquityAdapter> mMyEquityAdapterProvider;

  public MyEquityFragment_MembersInjector(Provider<LinearLayoutManager> mLinearLayoutManagerProvider, Provider<MyEquityAdapter> mMyEquityAdapterProvider) {
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
    this.mMyEquityAdapterProvider = mMyEquityAdapterProvider;
  }

  @Override
  public void injectMembers(MyEquityFragment instance) {
    injectMLinearLayoutManager(instance, mLinearLayoutManagerProvider.get());
    injectMMyEquityAdapter(instance, mMyEquityAdapterProvider.get());
  }

  public static void injectMLinearLayoutManager(MyEquityFragment instance, LinearLayoutManager mLinearLayoutManager) {
    instance.mLinearLayoutManager = mLinearLayoutManager;
  }

  public static void injectMMyEquityAdapter(MyEquityFragment instance, MyEquityAdapter mMyEquityAdapter) {
    instance.mMyEquityAdapter = mMyEquityAdapter;
  }
}
