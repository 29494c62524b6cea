/*
 * Factory that returns the QuestionAnswerContract.View stored in a QuestionAnswerModule and
 * rejects null.
 */
package com.telroro.kanjiaestate.intelligence.di.module;

import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 房问答
 *
 */
public final class QuestionAnswerModule_ProvideQuestionAnswerViewFactory
        implements Factory<QuestionAnswerContract.View> {
    private final QuestionAnswerModule module;

    public QuestionAnswerModule_ProvideQuestionAnswerViewFactory(QuestionAnswerModule module) {
        this.module = module;
    }

    @Override
    public QuestionAnswerContract.View get() {
        // Reads the module's mView field on each call. Every call therefore returns the same view
        // the module was constructed with.
        return provideInstance(module);
    }

    public static QuestionAnswerContract.View provideInstance(QuestionAnswerModule module) {
        return proxyProvideQuestionAnswerView(module);
    }

    public static QuestionAnswerModule_ProvideQuestionAnswerViewFactory create(QuestionAnswerModule module) {
        return new QuestionAnswerModule_ProvideQuestionAnswerViewFactory(module);
    }

    public static QuestionAnswerContract.View proxyProvideQuestionAnswerView(QuestionAnswerModule instance) {
        // A null view passed to the QuestionAnswerModule constructor goes unnoticed until this
        // point. It then throws a NullPointerException with this message on the first get().
        return Preconditions.checkNotNull(instance.provideQuestionAnswerView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
