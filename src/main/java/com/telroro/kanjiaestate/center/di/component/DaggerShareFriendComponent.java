package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.ShareFriendModule;
import com.telroro.kanjiaestate.center.presenter.ShareFriendPresenter;
import com.telroro.kanjiaestate.center.view.fragment.ShareFriendFragment;
import dagger.internal.Preconditions;
import com.telroro.kanjiaestate.center.model.ShareFriendModel;

public final class DaggerShareFriendComponent implements ShareFriendComponent {
  private AppComponent appComponent;

  private ShareFriendModule shareFriendModule;

  private DaggerShareFriendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ShareFriendModel getShareFriendModel() {
    return new ShareFriendModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShareFriendPresenter getShareFriendPresenter() {
    ShareFriendPresenter presenter = new ShareFriendPresenter(shareFriendModule.provideShareFriendModel(getShareFriendModel()), shareFriendModule.provideShareFriendView(), appComponent.rxErrorHandler());
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.shareFriendModule = builder.shareFriendModule;
  }

  @Override
  public void inject(ShareFriendFragment fragment) {
    injectShareFriendFragment(fragment);
  }

  private ShareFriendFragment injectShareFriendFragment(ShareFriendFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getShareFriendPresenter());
    return instance;
  }

  public static final class Builder {
    private ShareFriendModule shareFriendModule;

    private AppComponent appComponent;

    private Builder() {}

    public ShareFriendComponent build() {
      if (shareFriendModule == null) {
        throw new IllegalStateException(ShareFriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareFriendComponent(this);
    }

    public Builder shareFriendModule(ShareFriendModule shareFriendModule) {
      this.shareFriendModule = Preconditions.checkNotNull(shareFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
