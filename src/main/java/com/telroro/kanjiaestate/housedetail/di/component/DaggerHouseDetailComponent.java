package com.telroro.kanjiaestate.housedetail.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule2;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailBPresenter;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailBPresenter_MembersInjector;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailBFragment;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule_ProvideDataFactory;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule_ProvideHouseDetailAdapterFactory;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule_ProvideHouseDetailModelFactory;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule_ProvideHouseDetailViewFactory;
import com.telroro.kanjiaestate.housedetail.model.HouseDetailModel;
import com.telroro.kanjiaestate.housedetail.model.HouseDetailModel_Factory;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailPresenter;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailPresenter_MembersInjector;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailAdapter;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.DynamicDetailFragment;
import com.telroro.kanjiaestate.housedetail.contract.DynamicDetailContract;
import com.telroro.kanjiaestate.housedetail.model.DynamicDetailModel;
import com.telroro.kanjiaestate.housedetail.presenter.DynamicDetailPresenter;
import com.telroro.kanjiaestate.housedetail.presenter.DynamicDetailPresenter_MembersInjector;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHouseDetailComponent implements HouseDetailComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<HouseDetailModel> houseDetailModelProvider;

  private Provider<HouseDetailContract.Model> provideHouseDetailModelProvider;

  private Provider<HouseDetailContract.View> provideHouseDetailViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<HouseDetailPresenter> houseDetailPresenterProvider;

  private Provider<ArrayList<HouseDetailEntity>> provideDataProvider;

  private Provider<HouseDetailAdapter> provideHouseDetailAdapterProvider;

  private Provider<DynamicDetailPresenter> dynamicDetailPresenterProvider;

  private Provider<HouseDetailBPresenter> houseDetailBPresenterProvider;

  private DaggerHouseDetailComponent(Builder builder) {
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
    this.houseDetailModelProvider = DoubleCheck.provider(HouseDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHouseDetailModelProvider = DoubleCheck.provider(HouseDetailModule_ProvideHouseDetailModelFactory.create(builder.houseDetailModule, houseDetailModelProvider));
    this.provideHouseDetailViewProvider = DoubleCheck.provider(HouseDetailModule_ProvideHouseDetailViewFactory.create(builder.houseDetailModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.houseDetailPresenterProvider = DoubleCheck.provider(new Provider<HouseDetailPresenter>() {
      @Override
      public HouseDetailPresenter get() {
        HouseDetailPresenter instance = new HouseDetailPresenter(provideHouseDetailModelProvider.get(), provideHouseDetailViewProvider.get());
        HouseDetailPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
        HouseDetailPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
        HouseDetailPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        HouseDetailPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
        return instance;
      }
    });
    this.provideDataProvider = DoubleCheck.provider(HouseDetailModule_ProvideDataFactory.create(builder.houseDetailModule));
    this.provideHouseDetailAdapterProvider = DoubleCheck.provider(HouseDetailModule_ProvideHouseDetailAdapterFactory.create(builder.houseDetailModule));
    this.dynamicDetailPresenterProvider = DoubleCheck.provider(new Provider<DynamicDetailPresenter>() {
      @Override
      public DynamicDetailPresenter get() {
        DynamicDetailContract.Model model = new DynamicDetailModel(repositoryManagerProvider.get());
        DynamicDetailPresenter instance = new DynamicDetailPresenter(model, Preconditions.checkNotNull(builder.houseDetailModule.provideDynamicDetailView(), "Cannot return null from a non-@Nullable @Provides method"));
        DynamicDetailPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
        return instance;
      }
    });
    this.houseDetailBPresenterProvider = DoubleCheck.provider(new Provider<HouseDetailBPresenter>() {
      @Override
      public HouseDetailBPresenter get() {
        HouseDetailBPresenter instance = new HouseDetailBPresenter(Preconditions.checkNotNull(builder.houseDetailModule2.provideHouseDetailModel(houseDetailModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(builder.houseDetailModule2.provideHouseDetailBView(), "Cannot return null from a non-@Nullable @Provides method"));
        HouseDetailBPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
        HouseDetailBPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
        HouseDetailBPresenter_MembersInjector.injectMRepositoryManager(instance, repositoryManagerProvider.get());
        return instance;
      }
    });
  }

  @Override
  public void inject(HouseDetailFragment fragment) {
    injectHouseDetailFragment(fragment);
  }

  private HouseDetailFragment injectHouseDetailFragment(HouseDetailFragment instance) {
    HouseDetailFragment_MembersInjector.create(houseDetailPresenterProvider, provideDataProvider, provideHouseDetailAdapterProvider).injectMembers(instance);
    return instance;
  }

  @Override
  public void inject(DynamicDetailFragment fragment) {
    injectDynamicDetailFragment(fragment);
  }

  private DynamicDetailFragment injectDynamicDetailFragment(DynamicDetailFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, dynamicDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HouseDetailBFragment fragment) {
    injectHouseDetailBFragment(fragment);
  }

  private HouseDetailBFragment injectHouseDetailBFragment(HouseDetailBFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, houseDetailBPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HouseDetailModule houseDetailModule;

    private HouseDetailModule2 houseDetailModule2;

    private AppComponent appComponent;

    private Builder() {}

    public HouseDetailComponent build() {
      if (houseDetailModule == null && houseDetailModule2 == null) {
        throw new IllegalStateException(HouseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseDetailComponent(this);
    }

    public Builder houseDetailModule(HouseDetailModule houseDetailModule) {
      this.houseDetailModule = Preconditions.checkNotNull(houseDetailModule);
      return this;
    }

    public Builder houseDetailModule2(HouseDetailModule2 houseDetailModule2) {
      this.houseDetailModule2 = Preconditions.checkNotNull(houseDetailModule2);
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
}
