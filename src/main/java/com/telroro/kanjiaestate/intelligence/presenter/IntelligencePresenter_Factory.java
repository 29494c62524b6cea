/*
 * Builds IntelligencePresenter instances for dependency injection. The factory holds six
 * providers. Each get() draws one value from every provider, constructs the presenter with the
 * model and view, then sets the four injected fields through
 * IntelligencePresenter_MembersInjector. create wraps providers in a new factory, and
 * newIntelligencePresenter only runs the constructor.
 */
package com.telroro.kanjiaestate.intelligence.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntelligencePresenter_Factory implements Factory<IntelligencePresenter> {
  private final Provider<IntelligenceContract.Model> modelProvider;
  private final Provider<IntelligenceContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public IntelligencePresenter_Factory(
      Provider<IntelligenceContract.Model> modelProvider,
      Provider<IntelligenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IntelligencePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static IntelligencePresenter provideInstance(
      Provider<IntelligenceContract.Model> modelProvider,
      Provider<IntelligenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first so the model and view are set before any field is assigned.
    IntelligencePresenter instance =
        new IntelligencePresenter(modelProvider.get(), rootViewProvider.get());
    // Sets the four fields the presenter marks with @Inject. Until this runs, mErrorHandler and
    // mApplication are null.
    IntelligencePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    IntelligencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntelligencePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IntelligencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory without calling any of them.
   */
  public static IntelligencePresenter_Factory create(
      Provider<IntelligenceContract.Model> modelProvider,
      Provider<IntelligenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntelligencePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
   * null until set separately.
   */
  public static IntelligencePresenter newIntelligencePresenter(IntelligenceContract.Model model, IntelligenceContract.View rootView) {
    return new IntelligencePresenter(model, rootView);
  }
}
