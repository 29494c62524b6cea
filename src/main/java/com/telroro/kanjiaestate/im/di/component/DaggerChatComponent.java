package com.telroro.kanjiaestate.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.im.di.module.ChatFragmentModule;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandChatModel;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandChatPresenter;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandChatFragment;
import dagger.internal.Preconditions;

public final class DaggerChatComponent implements ChatComponent {
  private AppComponent appComponent;

  private ChatFragmentModule chatFragmentModule;

  private DaggerChatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private BuyHouseDemandChatModel getBuyHouseDemandChatModel() {
    return new BuyHouseDemandChatModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private BuyHouseDemandChatPresenter getBuyHouseDemandChatPresenter() {
    return new BuyHouseDemandChatPresenter(chatFragmentModule.provideBuyHouseDemandChatModel(getBuyHouseDemandChatModel()), chatFragmentModule.provideBuyHouseDemandChatView(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.chatFragmentModule = builder.chatFragmentModule;
  }

  @Override
  public void inject(BuyHouseDemandChatFragment fragment) {
    injectBuyHouseDemandChatFragment(fragment);
  }

  private BuyHouseDemandChatFragment injectBuyHouseDemandChatFragment(BuyHouseDemandChatFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getBuyHouseDemandChatPresenter());
    return instance;
  }

  public static final class Builder {
    private ChatFragmentModule chatFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChatComponent build() {
      if (chatFragmentModule == null) {
        throw new IllegalStateException(ChatFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatComponent(this);
    }

    public Builder chatFragmentModule(ChatFragmentModule chatFragmentModule) {
      this.chatFragmentModule = Preconditions.checkNotNull(chatFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
