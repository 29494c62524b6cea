package com.telroro.kanjiaestate.sign.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import com.telroro.kanjiaestate.sign.di.module.SignModule;
import com.telroro.kanjiaestate.sign.model.ContractResultModel_Factory;
import com.telroro.kanjiaestate.sign.model.InformationConfirmModel_Factory;
import com.telroro.kanjiaestate.sign.model.PaymentWayModel_Factory;
import com.telroro.kanjiaestate.sign.presenter.SignPresenter;
import com.telroro.kanjiaestate.sign.view.fragment.SignFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSignComponent implements SignComponent {
  private AppComponent appComponent;

  private SignModule signModule;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private DaggerSignComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SignPresenter getSignPresenter() {
    return new SignPresenter(signModule.provideSignView(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        ContractResultModel_Factory.provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider),
        InformationConfirmModel_Factory.provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider),
        PaymentWayModel_Factory.provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.signModule = builder.signModule;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
  }

  @Override
  public void inject(SignFragment fragment) {
    injectSignFragment(fragment);
  }

  private SignFragment injectSignFragment(SignFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getSignPresenter());
    return instance;
  }

  public static final class Builder {
    private SignModule signModule;

    private AppComponent appComponent;

    private Builder() {}

    public SignComponent build() {
      if (signModule == null) {
        throw new IllegalStateException(SignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignComponent(this);
    }

    public Builder signModule(SignModule signModule) {
      this.signModule = Preconditions.checkNotNull(signModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull((RepositoryManager) appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
}
