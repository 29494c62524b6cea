/*
 * Factory that returns the IntelligenceContract.View held by an IntelligenceModule, throwing if
 * the module holds null.
 */
package com.telroro.kanjiaestate.intelligence.di.module;

import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 *      > 资讯 模块
 */
public final class IntelligenceModule_ProvideIntelligenceViewFactory
        implements Factory<IntelligenceContract.View> {

    private final IntelligenceModule module;

    public IntelligenceModule_ProvideIntelligenceViewFactory(IntelligenceModule module) {
        this.module = module;
    }

    @Override
    public IntelligenceContract.View get() {
        // Reads the module's field on every call, so it returns whatever view the module was
        // constructed with.
        return provideInstance(module);
    }

    public static IntelligenceContract.View provideInstance(IntelligenceModule module) {
        return proxyProvideIntelligenceView(module);
    }

    public static IntelligenceModule_ProvideIntelligenceViewFactory create(IntelligenceModule module) {
        return new IntelligenceModule_ProvideIntelligenceViewFactory(module);
    }

    public static IntelligenceContract.View proxyProvideIntelligenceView(IntelligenceModule instance) {
        // A null view given to the IntelligenceModule constructor is not caught there. It fails
        // here instead, with a NullPointerException, on the first get().
        return Preconditions.checkNotNull(instance.provideIntelligenceView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
