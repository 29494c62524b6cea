package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.home.di.module.LocationModule;
import com.telroro.kanjiaestate.home.model.LocationModel;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment;
import dagger.internal.Preconditions;

public final class DaggerLocationComponent implements LocationComponent {
  private AppComponent appComponent;

  private LocationModule locationModule;

  private DaggerLocationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LocationModel getLocationModel() {
    LocationModel model = new LocationModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    return model;
  }

  private LocationPresenter getLocationPresenter() {
    LocationPresenter presenter = new LocationPresenter(locationModule.provideLocationModel(getLocationModel()), locationModule.provideLocationView());
    LocationPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    LocationPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    LocationPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    LocationPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.locationModule = builder.locationModule;
  }

  @Override
  public void inject(LocationFragment fragment) {
    injectLocationFragment(fragment);
  }

  private LocationFragment injectLocationFragment(LocationFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getLocationPresenter());
    return instance;
  }

  public static final class Builder {
    private LocationModule locationModule;

    private AppComponent appComponent;

    private Builder() {}

    public LocationComponent build() {
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
