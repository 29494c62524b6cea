package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.TripListModule;
import com.telroro.kanjiaestate.center.presenter.TripListPresenter;
import com.telroro.kanjiaestate.center.view.fragment.TripListFragment;
import dagger.internal.Preconditions;
import com.telroro.kanjiaestate.center.model.TripListModel;
import com.telroro.kanjiaestate.center.presenter.TripListPresenter_MembersInjector;

public final class DaggerTripListComponent implements TripListComponent {
  private AppComponent appComponent;

  private TripListModule tripListModule;

  private DaggerTripListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TripListModel getTripListModel() {
    return new TripListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private TripListPresenter getTripListPresenter() {
    TripListPresenter presenter = new TripListPresenter(tripListModule.provideTripListModel(getTripListModel()), tripListModule.provideTripListView());
    TripListPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    TripListPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
    TripListPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    TripListPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.tripListModule = builder.tripListModule;
  }

  @Override
  public void inject(TripListFragment fragment) {
    injectTripListFragment(fragment);
  }

  private TripListFragment injectTripListFragment(TripListFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getTripListPresenter());
    return instance;
  }

  public static final class Builder {
    private TripListModule tripListModule;

    private AppComponent appComponent;

    private Builder() {}

    public TripListComponent build() {
      if (tripListModule == null) {
        throw new IllegalStateException(TripListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripListComponent(this);
    }

    public Builder tripListModule(TripListModule tripListModule) {
      this.tripListModule = Preconditions.checkNotNull(tripListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
