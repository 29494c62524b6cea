/*
 * Factory for QuestionAnswerContract.Model. get() asks modelProvider for a QuestionAnswerModel,
 * routes it through QuestionAnswerModule.provideQuestionAnswerModel, and rejects null with a
 * NullPointerException.
 */
package com.telroro.kanjiaestate.intelligence.di.module;

import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.model.QuestionAnswerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 *
 * 房问答
 *
 */
public final class QuestionAnswerModule_ProvideQuestionAnswerModelFactory implements Factory<QuestionAnswerContract.Model> {
    private final QuestionAnswerModule module;

    private final Provider<QuestionAnswerModel> modelProvider;

    public QuestionAnswerModule_ProvideQuestionAnswerModelFactory(QuestionAnswerModule module,
                                                                  Provider<QuestionAnswerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QuestionAnswerContract.Model get() {
        // Keeps no instance of its own. Each call pulls a model from modelProvider again, so any
        // sharing of one model comes from that provider and not from this class.
        return provideInstance(module, modelProvider);
    }

    public static QuestionAnswerContract.Model provideInstance(QuestionAnswerModule module,
                                                             Provider<QuestionAnswerModel> modelProvider) {
        return proxyProvideQuestionAnswerModel(module, modelProvider.get());
    }

    public static QuestionAnswerModule_ProvideQuestionAnswerModelFactory create(QuestionAnswerModule module,
                                                                            Provider<QuestionAnswerModel> modelProvider) {
        // Builds a factory that only stores the module and provider. Nothing is resolved until
        // get() is called.
        return new QuestionAnswerModule_ProvideQuestionAnswerModelFactory(module, modelProvider);
    }

    public static QuestionAnswerContract.Model proxyProvideQuestionAnswerModel(
            QuestionAnswerModule instance, QuestionAnswerModel model) {
        // The module returns its argument unchanged, so this check fails only when modelProvider
        // yielded null, with the message shown.
        return Preconditions.checkNotNull(instance.provideQuestionAnswerModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
