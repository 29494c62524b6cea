package com.telroro.kanjiaestate.housedetail.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicDetailPresenter_MembersInjector implements MembersInjector<DynamicDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DynamicDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DynamicDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DynamicDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DynamicDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(DynamicDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
