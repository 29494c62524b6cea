package com.telroro.kanjiaestate.guide.report.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.guide.report.di.module.ReportModule;
import com.telroro.kanjiaestate.guide.report.model.ReportModel;
import com.telroro.kanjiaestate.guide.report.presenter.ReportPresenter;
import com.telroro.kanjiaestate.guide.report.GuideLoadingFragment;
import com.telroro.kanjiaestate.guide.report.ReportFragment;
import dagger.internal.Preconditions;

public final class DaggerReportComponent implements ReportComponent {
  private AppComponent appComponent;

  private ReportModule reportModule;

  private DaggerReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReportModel getReportModel() {
    return new ReportModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReportPresenter getReportPresenter() {
    return new ReportPresenter(reportModule.provideReportModel(getReportModel()), reportModule.provideReportView(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.reportModule = builder.reportModule;
  }

  @Override
  public void inject(ReportFragment fragment) {
    injectReportFragment(fragment);
  }

  private ReportFragment injectReportFragment(ReportFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getReportPresenter());
    return instance;
  }

  @Override
  public void inject(GuideLoadingFragment fragment) {
    injectGuideLoadingFragment(fragment);
  }

  private GuideLoadingFragment injectGuideLoadingFragment(GuideLoadingFragment instance) {
    com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector.injectMPresenter(instance, getReportPresenter());
    return instance;
  }

  public static final class Builder {
    private ReportModule reportModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReportComponent build() {
      if (reportModule == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportComponent(this);
    }

    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
