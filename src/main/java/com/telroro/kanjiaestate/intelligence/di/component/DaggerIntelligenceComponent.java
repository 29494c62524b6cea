package com.telroro.kanjiaestate.intelligence.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportActivity_MembersInjector;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule_ProvideIntelligenceModelFactory;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule_ProvideIntelligenceViewFactory;
import com.telroro.kanjiaestate.intelligence.model.IntelligenceModel;
import com.telroro.kanjiaestate.intelligence.model.IntelligenceModel_MembersInjector;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter_MembersInjector;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceStationFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.QAFragment;
import dagger.internal.Preconditions;

public final class DaggerIntelligenceComponent implements IntelligenceComponent {
  private AppComponent appComponent;

  private IntelligenceModule intelligenceModule;

  private IntelligenceContract.Model provideIntelligenceModel;

  private IntelligenceContract.View provideIntelligenceView;

  private IntelligencePresenter intelligencePresenter;

  private DaggerIntelligenceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private IntelligenceModel getIntelligenceModel() {
    IntelligenceModel model = new IntelligenceModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    IntelligenceModel_MembersInjector.injectMGson(model, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    IntelligenceModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return model;
  }

  private IntelligenceContract.Model getModel() {
    if (provideIntelligenceModel == null) {
      provideIntelligenceModel = IntelligenceModule_ProvideIntelligenceModelFactory.proxyProvideIntelligenceModel(intelligenceModule, getIntelligenceModel());
    }
    return provideIntelligenceModel;
  }

  private IntelligenceContract.View getView() {
    if (provideIntelligenceView == null) {
      provideIntelligenceView = IntelligenceModule_ProvideIntelligenceViewFactory.proxyProvideIntelligenceView(intelligenceModule);
    }
    return provideIntelligenceView;
  }

  private IntelligencePresenter getIntelligencePresenter() {
    if (intelligencePresenter == null) {
      IntelligencePresenter presenter = new IntelligencePresenter(getModel(), getView());
      IntelligencePresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
      IntelligencePresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
      IntelligencePresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
      IntelligencePresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
      intelligencePresenter = presenter;
    }
    return intelligencePresenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.intelligenceModule = builder.intelligenceModule;
  }

  @Override
  public void inject(IntelligenceActivity activity) {
    injectIntelligenceActivity(activity);
  }

  @Override
  public void inject(IntelligenceFragment fragment) {
    injectIntelligenceFragment(fragment);
  }

  @Override
  public void inject(IntelligenceStationFragment fragment) {
    injectIntelligenceStationFragment(fragment);
  }

  @Override
  public void inject(QAFragment fragment) {
    injectQAFragment(fragment);
  }

  private IntelligenceActivity injectIntelligenceActivity(IntelligenceActivity instance) {
    AppSupportActivity_MembersInjector.injectMPresenter(instance, getIntelligencePresenter());
    return instance;
  }

  private IntelligenceFragment injectIntelligenceFragment(IntelligenceFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getIntelligencePresenter());
    return instance;
  }

  private IntelligenceStationFragment injectIntelligenceStationFragment(IntelligenceStationFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getIntelligencePresenter());
    return instance;
  }

  private QAFragment injectQAFragment(QAFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getIntelligencePresenter());
    return instance;
  }

  public static final class Builder {
    private IntelligenceModule intelligenceModule;

    private AppComponent appComponent;

    private Builder() {}

    public IntelligenceComponent build() {
      if (intelligenceModule == null) {
        throw new IllegalStateException(IntelligenceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntelligenceComponent(this);
    }

    public Builder intelligenceModule(IntelligenceModule intelligenceModule) {
      this.intelligenceModule = Preconditions.checkNotNull(intelligenceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
