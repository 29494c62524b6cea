package com.telroro.kanjiaestate.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.im.di.module.ChatHouseListModule;
import com.telroro.kanjiaestate.im.model.ChatHouseListModel;
import com.telroro.kanjiaestate.im.presenter.ChatHouseListPresenter;
import com.telroro.kanjiaestate.im.view.fragment.ChatHouseListFragment;
import dagger.internal.Preconditions;

public final class DaggerChatHouseListComponent implements ChatHouseListComponent {
  private AppComponent appComponent;

  private ChatHouseListModule chatHouseListModule;

  private DaggerChatHouseListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChatHouseListModel getChatHouseListModel() {
    return new ChatHouseListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChatHouseListPresenter getChatHouseListPresenter() {
    return new ChatHouseListPresenter(chatHouseListModule.provideChatHouseListModel(getChatHouseListModel()), chatHouseListModule.provideChatHouseListView(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.chatHouseListModule = builder.chatHouseListModule;
  }

  @Override
  public void inject(ChatHouseListFragment fragment) {
    injectChatHouseListFragment(fragment);
  }

  private ChatHouseListFragment injectChatHouseListFragment(ChatHouseListFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getChatHouseListPresenter());
    return instance;
  }

  public static final class Builder {
    private ChatHouseListModule chatHouseListModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChatHouseListComponent build() {
      if (chatHouseListModule == null) {
        throw new IllegalStateException(ChatHouseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatHouseListComponent(this);
    }

    public Builder chatHouseListModule(ChatHouseListModule chatHouseListModule) {
      this.chatHouseListModule = Preconditions.checkNotNull(chatHouseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
