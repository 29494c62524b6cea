package com.telroro.kanjiaestate.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandModel;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandPresenter;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandFragment;
import dagger.internal.Preconditions;

public final class DaggerBuyHouseDemandComponent implements BuyHouseDemandComponent {
  private AppComponent appComponent;

  private BuyHouseDemandModule buyHouseDemandModule;

  private DaggerBuyHouseDemandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private BuyHouseDemandModel getBuyHouseDemandModel() {
    return new BuyHouseDemandModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private BuyHouseDemandPresenter getBuyHouseDemandPresenter() {
    return new BuyHouseDemandPresenter(buyHouseDemandModule.provideBuyHouseDemandModel(getBuyHouseDemandModel()), buyHouseDemandModule.provideBuyHouseDemandView(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.buyHouseDemandModule = builder.buyHouseDemandModule;
  }

  @Override
  public void inject(BuyHouseDemandFragment fragment) {
    injectBuyHouseDemandFragment(fragment);
  }

  private BuyHouseDemandFragment injectBuyHouseDemandFragment(BuyHouseDemandFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getBuyHouseDemandPresenter());
    return instance;
  }

  public static final class Builder {
    private BuyHouseDemandModule buyHouseDemandModule;

    private AppComponent appComponent;

    private Builder() {}

    public BuyHouseDemandComponent build() {
      if (buyHouseDemandModule == null) {
        throw new IllegalStateException(BuyHouseDemandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyHouseDemandComponent(this);
    }

    public Builder buyHouseDemandModule(BuyHouseDemandModule buyHouseDemandModule) {
      this.buyHouseDemandModule = Preconditions.checkNotNull(buyHouseDemandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
