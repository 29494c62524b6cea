package com.telroro.kanjiaestate.robot.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.robot.di.module.SmartRobotModule;
import com.telroro.kanjiaestate.robot.model.SmartRobotModel;
import com.telroro.kanjiaestate.robot.presenter.SmartRobotPresenter;
import com.telroro.kanjiaestate.robot.view.fragment.SmartRobotFragment;
import dagger.internal.Preconditions;

public final class DaggerSmartRobotComponent implements SmartRobotComponent {
  private AppComponent appComponent;

  private SmartRobotModule smartRobotModule;

  private DaggerSmartRobotComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SmartRobotModel getSmartRobotModel() {
    return new SmartRobotModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SmartRobotPresenter getSmartRobotPresenter() {
    return new SmartRobotPresenter(smartRobotModule.provideSmartRobotModel(getSmartRobotModel()), smartRobotModule.provideSmartRobotView(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.smartRobotModule = builder.smartRobotModule;
  }

  @Override
  public void inject(SmartRobotFragment fragment) {
    injectSmartRobotFragment(fragment);
  }

  private SmartRobotFragment injectSmartRobotFragment(SmartRobotFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getSmartRobotPresenter());
    return instance;
  }

  public static final class Builder {
    private SmartRobotModule smartRobotModule;

    private AppComponent appComponent;

    private Builder() {}

    public SmartRobotComponent build() {
      if (smartRobotModule == null) {
        throw new IllegalStateException(SmartRobotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmartRobotComponent(this);
    }

    public Builder smartRobotModule(SmartRobotModule smartRobotModule) {
      this.smartRobotModule = Preconditions.checkNotNull(smartRobotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
