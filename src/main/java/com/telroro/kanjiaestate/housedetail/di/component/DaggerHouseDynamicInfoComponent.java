package com.telroro.kanjiaestate.housedetail.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.model.HouseDynamicInfoModel;
import com.telroro.kanjiaestate.housedetail.model.HouseDynamicInfoSubLicenseModel;
import com.telroro.kanjiaestate.housedetail.model.HouseDynamicInfoSubListModel;
import com.telroro.kanjiaestate.housedetail.model.HouseDynamicInfoSubLiveModel;
import com.telroro.kanjiaestate.housedetail.model.HouseDynamicInfoSubTimeModel;
import com.telroro.kanjiaestate.housedetail.model.HouseDynamicInfoSubTimeModel_MembersInjector;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoPresenter;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoPresenter_MembersInjector;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubLicensePresenter;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubLicensePresenter_MembersInjector;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubListPresenter;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubListPresenter_MembersInjector;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubLivePresenter;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubLivePresenter_MembersInjector;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubTimePresenter;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubTimePresenter_MembersInjector;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoSubLicenseFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoSubListFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoSubLiveFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoSubTimeFragment;

import dagger.internal.Preconditions;

public final class DaggerHouseDynamicInfoComponent implements HouseDynamicInfoComponent {
  private final HouseDynamicInfoModule houseDynamicInfoModule;

  private final AppComponent appComponent;

  private DaggerHouseDynamicInfoComponent(Builder builder) {
    this.houseDynamicInfoModule = builder.houseDynamicInfoModule;
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IRepositoryManager getRepositoryManager() {
    return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(HouseDynamicInfoFragment fragment) {
    HouseDynamicInfoPresenter instance = new HouseDynamicInfoPresenter(new HouseDynamicInfoModel(getRepositoryManager()),
        houseDynamicInfoModule.provideHouseDynamicInfoView());
    HouseDynamicInfoPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, instance);
  }

  @Override
  public void inject(HouseDynamicInfoSubListFragment fragment) {
    HouseDynamicInfoSubListPresenter instance = new HouseDynamicInfoSubListPresenter(new HouseDynamicInfoSubListModel(getRepositoryManager()),
        houseDynamicInfoModule.provideNewsView());
    HouseDynamicInfoSubListPresenter_MembersInjector.injectErrorHandler(instance, appComponent.rxErrorHandler());
    HouseDynamicInfoSubListPresenter_MembersInjector.injectAppManager(instance, appComponent.appManager());
    HouseDynamicInfoSubListPresenter_MembersInjector.injectImageLoader(instance, appComponent.imageLoader());
    HouseDynamicInfoSubListPresenter_MembersInjector.injectApplication(instance, appComponent.application());
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, instance);
  }

  @Override
  public void inject(HouseDynamicInfoSubTimeFragment fragment) {
    HouseDynamicInfoSubTimeModel model = new HouseDynamicInfoSubTimeModel(getRepositoryManager());
    HouseDynamicInfoSubTimeModel_MembersInjector.injectMGson(model, appComponent.gson());
    HouseDynamicInfoSubTimeModel_MembersInjector.injectMApplication(model, appComponent.application());
    HouseDynamicInfoSubTimePresenter instance = new HouseDynamicInfoSubTimePresenter(model, houseDynamicInfoModule.provideSubTimeView());
    HouseDynamicInfoSubTimePresenter_MembersInjector.injectErrorHandler(instance, appComponent.rxErrorHandler());
    HouseDynamicInfoSubTimePresenter_MembersInjector.injectAppManager(instance, appComponent.appManager());
    HouseDynamicInfoSubTimePresenter_MembersInjector.injectImageLoader(instance, appComponent.imageLoader());
    HouseDynamicInfoSubTimePresenter_MembersInjector.injectApplication(instance, appComponent.application());
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, instance);
  }

  @Override
  public void inject(HouseDynamicInfoSubLiveFragment fragment) {
    HouseDynamicInfoSubLivePresenter instance = new HouseDynamicInfoSubLivePresenter(new HouseDynamicInfoSubLiveModel(getRepositoryManager()),
        houseDynamicInfoModule.provideLiveTimeView());
    HouseDynamicInfoSubLivePresenter_MembersInjector.injectErrorHandler(instance, appComponent.rxErrorHandler());
    HouseDynamicInfoSubLivePresenter_MembersInjector.injectAppManager(instance, appComponent.appManager());
    HouseDynamicInfoSubLivePresenter_MembersInjector.injectImageLoader(instance, appComponent.imageLoader());
    HouseDynamicInfoSubLivePresenter_MembersInjector.injectApplication(instance, appComponent.application());
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, instance);
  }

  @Override
  public void inject(HouseDynamicInfoSubLicenseFragment fragment) {
    HouseDynamicInfoSubLicensePresenter instance = new HouseDynamicInfoSubLicensePresenter(new HouseDynamicInfoSubLicenseModel(getRepositoryManager()),
        houseDynamicInfoModule.provideLicenseView());
    HouseDynamicInfoSubLicensePresenter_MembersInjector.injectErrorHandler(instance, appComponent.rxErrorHandler());
    HouseDynamicInfoSubLicensePresenter_MembersInjector.injectAppManager(instance, appComponent.appManager());
    HouseDynamicInfoSubLicensePresenter_MembersInjector.injectImageLoader(instance, appComponent.imageLoader());
    HouseDynamicInfoSubLicensePresenter_MembersInjector.injectApplication(instance, appComponent.application());
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, instance);
  }

  public static final class Builder {
    private HouseDynamicInfoModule houseDynamicInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public HouseDynamicInfoComponent build() {
      if (houseDynamicInfoModule == null) {
        throw new IllegalStateException(HouseDynamicInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseDynamicInfoComponent(this);
    }

    public Builder houseDynamicInfoModule(HouseDynamicInfoModule houseDynamicInfoModule) {
      this.houseDynamicInfoModule = Preconditions.checkNotNull(houseDynamicInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
