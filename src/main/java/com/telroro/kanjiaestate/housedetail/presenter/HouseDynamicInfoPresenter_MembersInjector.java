package com.telroro.kanjiaestate.housedetail.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseDynamicInfoPresenter_MembersInjector implements MembersInjector<HouseDynamicInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HouseDynamicInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<HouseDynamicInfoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HouseDynamicInfoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HouseDynamicInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(HouseDynamicInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
