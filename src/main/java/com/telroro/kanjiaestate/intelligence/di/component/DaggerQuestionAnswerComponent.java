package com.telroro.kanjiaestate.intelligence.di.component;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.di.module.QuestionAnswerModule;
import com.telroro.kanjiaestate.intelligence.di.module.QuestionAnswerModule_ProvideQuestionAnswerModelFactory;
import com.telroro.kanjiaestate.intelligence.di.module.QuestionAnswerModule_ProvideQuestionAnswerViewFactory;
import com.telroro.kanjiaestate.intelligence.model.QuestionAnswerModel;
import com.telroro.kanjiaestate.intelligence.model.QuestionAnswerModel_MembersInjector;
import com.telroro.kanjiaestate.intelligence.presenter.QuestionAnswerPresenter;
import com.telroro.kanjiaestate.intelligence.presenter.QuestionAnswerPresenter_MembersInjector;
import com.telroro.kanjiaestate.intelligence.view.fragment.QuestionAnswerFragment;
import dagger.internal.Preconditions;

public final class DaggerQuestionAnswerComponent implements QuestionAnswerComponent {
  private AppComponent appComponent;

  private QuestionAnswerModule questionAnswerModule;

  private QuestionAnswerContract.Model provideQuestionAnswerModel;

  private QuestionAnswerContract.View provideQuestionAnswerView;

  private DaggerQuestionAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private QuestionAnswerModel getQuestionAnswerModel() {
    QuestionAnswerModel model = new QuestionAnswerModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    QuestionAnswerModel_MembersInjector.injectMGson(model, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    QuestionAnswerModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return model;
  }

  private QuestionAnswerContract.Model getModel() {
    if (provideQuestionAnswerModel == null) {
      provideQuestionAnswerModel = QuestionAnswerModule_ProvideQuestionAnswerModelFactory.proxyProvideQuestionAnswerModel(questionAnswerModule, getQuestionAnswerModel());
    }
    return provideQuestionAnswerModel;
  }

  private QuestionAnswerContract.View getView() {
    if (provideQuestionAnswerView == null) {
      provideQuestionAnswerView = QuestionAnswerModule_ProvideQuestionAnswerViewFactory.proxyProvideQuestionAnswerView(questionAnswerModule);
    }
    return provideQuestionAnswerView;
  }

  private QuestionAnswerPresenter getQuestionAnswerPresenter() {
    QuestionAnswerPresenter presenter = new QuestionAnswerPresenter(getModel(), getView());
    QuestionAnswerPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    QuestionAnswerPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    QuestionAnswerPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    QuestionAnswerPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return presenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.questionAnswerModule = builder.questionAnswerModule;
  }

  @Override
  public void inject(QuestionAnswerFragment activity) {
    injectQuestionAnswerFragment(activity);
  }

  private QuestionAnswerFragment injectQuestionAnswerFragment(QuestionAnswerFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, getQuestionAnswerPresenter());
    return instance;
  }

  public static final class Builder {
    private QuestionAnswerModule questionAnswerModule;

    private AppComponent appComponent;

    private Builder() {}

    public QuestionAnswerComponent build() {
      if (questionAnswerModule == null) {
        throw new IllegalStateException(QuestionAnswerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionAnswerComponent(this);
    }

    public Builder questionAnswerModule(QuestionAnswerModule questionAnswerModule) {
      this.questionAnswerModule = Preconditions.checkNotNull(questionAnswerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
