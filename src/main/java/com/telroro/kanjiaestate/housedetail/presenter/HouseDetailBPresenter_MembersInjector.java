package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseDetailBPresenter_MembersInjector implements MembersInjector<HouseDetailBPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> mRepositoryManagerProvider;

  public HouseDetailBPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IRepositoryManager> mRepositoryManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  public static MembersInjector<HouseDetailBPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IRepositoryManager> mRepositoryManagerProvider) {
    return new HouseDetailBPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(HouseDetailBPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMRepositoryManager(instance, mRepositoryManagerProvider.get());
  }

  public static void injectMErrorHandler(HouseDetailBPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HouseDetailBPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMRepositoryManager(HouseDetailBPresenter instance, IRepositoryManager mRepositoryManager) {
    instance.mRepositoryManager = mRepositoryManager;
  }
}
