package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.app.base.AppSupportActivity_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.BrowseModule;
import com.telroro.kanjiaestate.center.model.BrowseModel;
import com.telroro.kanjiaestate.center.model.BrowseModel_Factory;
import com.telroro.kanjiaestate.center.model.BrowseModel_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.BrowsePresenter;
import dagger.internal.Preconditions;

public final class DaggerBrowseComponent implements BrowseComponent {
  private AppComponent appComponent;

  private BrowseModule browseModule;

  private DaggerBrowseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private BrowseModel getBrowseModel() {
    return injectBrowseModel(BrowseModel_Factory.newBrowseModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  private BrowsePresenter getBrowsePresenter() {
    return new BrowsePresenter(browseModule.provideBrowseModel(getBrowseModel()), browseModule.provideBrowseView(), Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.browseModule = builder.browseModule;
  }

  @Override
  public void inject(BrowseActivity activity) {
    injectBrowseActivity(activity);
  }

  private BrowseModel injectBrowseModel(BrowseModel instance) {
    BrowseModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BrowseModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BrowseActivity injectBrowseActivity(BrowseActivity instance) {
    AppSupportActivity_MembersInjector.injectMPresenter(instance, getBrowsePresenter());
    return instance;
  }

  public static final class Builder {
    private BrowseModule browseModule;

    private AppComponent appComponent;

    private Builder() {}

    public BrowseComponent build() {
      if (browseModule == null) {
        throw new IllegalStateException(BrowseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrowseComponent(this);
    }

    public Builder browseModule(BrowseModule browseModule) {
      this.browseModule = Preconditions.checkNotNull(browseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
