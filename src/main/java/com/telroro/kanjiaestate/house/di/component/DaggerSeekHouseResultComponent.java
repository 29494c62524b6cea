package com.telroro.kanjiaestate.house.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.house.di.module.SeekHouseResultModule;
import com.telroro.kanjiaestate.house.model.SeekHouseResultModel;
import com.telroro.kanjiaestate.house.presenter.SeekHouseResultPresenter;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseResultFragment;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseResultFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerSeekHouseResultComponent implements SeekHouseResultComponent {
  private AppComponent appComponent;

  private SeekHouseResultModule seekHouseResultModule;

  private HouseAdapter provideHouseAdapter;

  private DaggerSeekHouseResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SeekHouseResultModel getSeekHouseResultModel() {
    return new SeekHouseResultModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SeekHouseResultPresenter getSeekHouseResultPresenter() {
    return new SeekHouseResultPresenter(seekHouseResultModule.provideSeekHouseResultModel(getSeekHouseResultModel()), seekHouseResultModule.provideSeekHouseResultView(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), provideHouseAdapter);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.seekHouseResultModule = builder.seekHouseResultModule;
    this.provideHouseAdapter = Preconditions.checkNotNull(seekHouseResultModule.provideHouseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public void inject(SeekHouseResultFragment fragment) {
    injectSeekHouseResultFragment(fragment);
  }

  private SeekHouseResultFragment injectSeekHouseResultFragment(SeekHouseResultFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getSeekHouseResultPresenter());
    SeekHouseResultFragment_MembersInjector.injectMAdapter(instance, provideHouseAdapter);
    return instance;
  }

  public static final class Builder {
    private SeekHouseResultModule seekHouseResultModule;

    private AppComponent appComponent;

    private Builder() {}

    public SeekHouseResultComponent build() {
      if (seekHouseResultModule == null) {
        throw new IllegalStateException(SeekHouseResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeekHouseResultComponent(this);
    }

    public Builder seekHouseResultModule(SeekHouseResultModule seekHouseResultModule) {
      this.seekHouseResultModule = Preconditions.checkNotNull(seekHouseResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
