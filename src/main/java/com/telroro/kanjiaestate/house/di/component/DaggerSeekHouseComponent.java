package com.telroro.kanjiaestate.house.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.model.SeekHouseModel;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseBFragment;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseFragment;
import dagger.internal.Preconditions;

public final class DaggerSeekHouseComponent implements SeekHouseComponent {
  private AppComponent appComponent;

  private SeekHouseModule seekHouseModule;

  private DaggerSeekHouseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SeekHouseModel getSeekHouseModel() {
    return new SeekHouseModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SeekHousePresenter getSeekHousePresenter() {
    return new SeekHousePresenter(seekHouseModule.provideSeekHouseModel(getSeekHouseModel()), seekHouseModule.provideSeekHouseView(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.seekHouseModule = builder.seekHouseModule;
  }

  @Override
  public void inject(SeekHouseFragment fragment) {
    injectSeekHouseFragment(fragment);
  }

  private SeekHouseFragment injectSeekHouseFragment(SeekHouseFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getSeekHousePresenter());
    return instance;
  }

  @Override
  public void inject(SeekHouseBFragment fragment) {
    injectSeekHouseBFragment(fragment);
  }

  private SeekHouseBFragment injectSeekHouseBFragment(SeekHouseBFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getSeekHousePresenter());
    return instance;
  }

  public static final class Builder {
    private SeekHouseModule seekHouseModule;

    private AppComponent appComponent;

    private Builder() {}

    public SeekHouseComponent build() {
      if (seekHouseModule == null) {
        throw new IllegalStateException(SeekHouseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeekHouseComponent(this);
    }

    public Builder seekHouseModule(SeekHouseModule seekHouseModule) {
      this.seekHouseModule = Preconditions.checkNotNull(seekHouseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
