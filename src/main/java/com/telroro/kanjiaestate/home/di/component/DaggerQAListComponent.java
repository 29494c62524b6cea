package com.telroro.kanjiaestate.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.home.di.module.QAListModule;
import com.telroro.kanjiaestate.home.model.QAListModel;
import com.telroro.kanjiaestate.home.presenter.QAListPresenter;
import com.telroro.kanjiaestate.home.presenter.QAListPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.QAListNewFragment;
import dagger.internal.Preconditions;

public final class DaggerQAListComponent implements QAListComponent {
  private AppComponent appComponent;

  private QAListModule qAListModule;

  private DaggerQAListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private QAListModel getQAListModel() {
    QAListModel model = new QAListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    return model;
  }

  private QAListPresenter getQAListPresenter() {
    QAListPresenter presenter = new QAListPresenter(qAListModule.provideQAListModel(getQAListModel()), qAListModule.provideQAListView());
    QAListPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    QAListPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    QAListPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    QAListPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.qAListModule = builder.qAListModule;
  }

  @Override
  public void inject(QAListNewFragment fragment) {
    injectQAListNewFragment(fragment);
  }

  private QAListNewFragment injectQAListNewFragment(QAListNewFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getQAListPresenter());
    return instance;
  }

  public static final class Builder {
    private QAListModule qAListModule;

    private AppComponent appComponent;

    private Builder() {}

    public QAListComponent build() {
      if (qAListModule == null) {
        throw new IllegalStateException(QAListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAListComponent(this);
    }

    public Builder qAListModule(QAListModule qAListModule) {
      this.qAListModule = Preconditions.checkNotNull(qAListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
