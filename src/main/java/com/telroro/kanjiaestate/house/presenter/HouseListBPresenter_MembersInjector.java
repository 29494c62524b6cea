package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdapter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HouseListBPresenter_MembersInjector implements MembersInjector<HouseListBPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<HouseListPageAdapter> adapterProvider;

  public HouseListBPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<HouseListPageAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HouseListBPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<HouseListPageAdapter> adapterProvider) {
    return new HouseListBPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HouseListBPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(HouseListBPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HouseListBPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HouseListBPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HouseListBPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(HouseListBPresenter instance, HouseListPageAdapter adapter) {
    instance.adapter = adapter;
  }
}
