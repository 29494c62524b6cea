package com.telroro.kanjiaestate.housedetail.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract2;
import com.telroro.kanjiaestate.housedetail.di.module.HouseMapAroundModule;
import com.telroro.kanjiaestate.housedetail.di.module.HouseMapAroundModule_ProvideHouseMapViewFactory;
import com.telroro.kanjiaestate.housedetail.di.module.HouseMapAroundModule_ProvideMapAroundModelFactory;
import com.telroro.kanjiaestate.housedetail.model.HouseMapAroundModel;
import com.telroro.kanjiaestate.housedetail.model.HouseMapAroundModel_Factory;
import com.telroro.kanjiaestate.housedetail.presenter.HouseMapAroundPresenter;
import com.telroro.kanjiaestate.housedetail.presenter.HouseMapAroundPresenter_MembersInjector;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseMapAroundFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHouseDetailComponent3 implements HouseDetailComponent3 {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<HouseMapAroundModel> houseMapAroundModelProvider;

  private Provider<HouseDetailContract2.MapAroundModel> provideMapAroundModelProvider;

  private Provider<HouseDetailContract2.HouseMapView> provideHouseMapViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<HouseMapAroundPresenter> houseMapAroundPresenterProvider;

  private DaggerHouseDetailComponent3(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.houseMapAroundModelProvider = DoubleCheck.provider(HouseMapAroundModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMapAroundModelProvider = DoubleCheck.provider(HouseMapAroundModule_ProvideMapAroundModelFactory.create(builder.houseMapAroundModule, houseMapAroundModelProvider));
    this.provideHouseMapViewProvider = DoubleCheck.provider(HouseMapAroundModule_ProvideHouseMapViewFactory.create(builder.houseMapAroundModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.houseMapAroundPresenterProvider = DoubleCheck.provider(new Provider<HouseMapAroundPresenter>() {
      @Override
      public HouseMapAroundPresenter get() {
        HouseMapAroundPresenter instance = new HouseMapAroundPresenter(provideMapAroundModelProvider.get(), provideHouseMapViewProvider.get());
        HouseMapAroundPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        HouseMapAroundPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        HouseMapAroundPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HouseMapAroundPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
      }
    });
  }

  @Override
  public void inject(HouseMapAroundFragment fragment) {
    injectHouseMapAroundFragment(fragment);
  }

  private HouseMapAroundFragment injectHouseMapAroundFragment(HouseMapAroundFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, houseMapAroundPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HouseMapAroundModule houseMapAroundModule;

    private AppComponent appComponent;

    private Builder() {}

    public HouseDetailComponent3 build() {
      if (houseMapAroundModule == null) {
        throw new IllegalStateException(HouseMapAroundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseDetailComponent3(this);
    }

    public Builder houseMapAroundModule(HouseMapAroundModule houseMapAroundModule) {
      this.houseMapAroundModule = Preconditions.checkNotNull(houseMapAroundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
