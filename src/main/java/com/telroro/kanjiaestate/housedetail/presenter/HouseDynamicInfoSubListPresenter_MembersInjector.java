package com.telroro.kanjiaestate.housedetail.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseDynamicInfoSubListPresenter_MembersInjector implements MembersInjector<HouseDynamicInfoSubListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public HouseDynamicInfoSubListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HouseDynamicInfoSubListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new HouseDynamicInfoSubListPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HouseDynamicInfoSubListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(HouseDynamicInfoSubListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(HouseDynamicInfoSubListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(HouseDynamicInfoSubListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(HouseDynamicInfoSubListPresenter instance, Application application) {
    instance.application = application;
  }
}
