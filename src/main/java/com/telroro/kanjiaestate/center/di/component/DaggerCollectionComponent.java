package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.CollectionModule;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment;
import dagger.internal.Preconditions;
import com.telroro.kanjiaestate.center.model.CollectionModel;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment_MembersInjector;

public final class DaggerCollectionComponent implements CollectionComponent {
  private AppComponent appComponent;

  private CollectionModule collectionModule;

  private DaggerCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CollectionModel getCollectionModel() {
    return new CollectionModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CollectionPresenter getCollectionPresenter() {
    CollectionPresenter presenter = new CollectionPresenter(collectionModule.provideCollectionModel(getCollectionModel()), collectionModule.provideCollectionView(), appComponent.rxErrorHandler());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.collectionModule = builder.collectionModule;
  }

  @Override
  public void inject(CollectionFragment fragment) {
    injectCollectionFragment(fragment);
  }

  private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getCollectionPresenter());
    CollectionFragment_MembersInjector.injectMLayoutManager(instance, collectionModule.provideLayoutManager());
    CollectionFragment_MembersInjector.injectMCollectionAdapter(instance, collectionModule.provideCollectAdapter());
    return instance;
  }

  public static final class Builder {
    private CollectionModule collectionModule;

    private AppComponent appComponent;

    private Builder() {}

    public CollectionComponent build() {
      if (collectionModule == null) {
        throw new IllegalStateException(CollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionComponent(this);
    }

    public Builder collectionModule(CollectionModule collectionModule) {
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
