/*
 * Factory for the 房问答 CustomHomeLinearLayoutManager. It delegates to
 * QuestionAnswerModule.provideLayoutManager and rejects a null result.
 */
package com.telroro.kanjiaestate.intelligence.di.module;

import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 房问答
 *
 */
public final class QuestionAnswerModule_ProvideLayoutManagerFactory
        implements Factory<CustomHomeLinearLayoutManager> {

    private final QuestionAnswerModule module;


    public QuestionAnswerModule_ProvideLayoutManagerFactory(QuestionAnswerModule module) {
        this.module = module;
    }

    @Override
    public CustomHomeLinearLayoutManager get() {
        // Holds no cache. Each get() runs provideLayoutManager again, which constructs a new
        // manager from the view's current context.
        return provideInstance(module);
    }

    public static CustomHomeLinearLayoutManager provideInstance(QuestionAnswerModule module) {
        return proxyProvideLayoutManager(module);
    }

    public static QuestionAnswerModule_ProvideLayoutManagerFactory create(QuestionAnswerModule module) {
        return new QuestionAnswerModule_ProvideLayoutManagerFactory(module);
    }

    public static CustomHomeLinearLayoutManager proxyProvideLayoutManager(QuestionAnswerModule instance) {
        // Throws a NullPointerException with this message when provideLayoutManager returns null.
        // Because that method always calls new, a failure inside getContextInstance is what can
        // surface here.
        return Preconditions.checkNotNull(instance.provideLayoutManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
