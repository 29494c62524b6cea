/*
 * Factory for IntelligenceContract.Model. get() obtains an IntelligenceModel from modelProvider,
 * passes it through IntelligenceModule.provideIntelligenceModel, and rejects a null result.
 */
package com.telroro.kanjiaestate.intelligence.di.module;

import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.model.IntelligenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 *      > 资讯 模块
 *
 */
public final class IntelligenceModule_ProvideIntelligenceModelFactory implements Factory<IntelligenceContract.Model> {

    private final IntelligenceModule module;

    private final Provider<IntelligenceModel> modelProvider;

    public IntelligenceModule_ProvideIntelligenceModelFactory(IntelligenceModule module,
                                                              Provider<IntelligenceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public IntelligenceContract.Model get() {
        // This factory keeps no cached instance. Each get() calls modelProvider.get() again, so
        // whether the same model comes back depends on that provider.
        return provideInstance(module, modelProvider);
    }

    public static IntelligenceContract.Model provideInstance(IntelligenceModule module,
                                                             Provider<IntelligenceModel> modelProvider) {
        return proxyProvideIntelligenceModel(module, modelProvider.get());
    }

    public static IntelligenceModule_ProvideIntelligenceModelFactory create(IntelligenceModule module,
                                                                            Provider<IntelligenceModel> modelProvider) {
        // Static entry point equal to calling the constructor. It stores both arguments and calls
        // nothing until get().
        return new IntelligenceModule_ProvideIntelligenceModelFactory(module, modelProvider);
    }

    public static IntelligenceContract.Model proxyProvideIntelligenceModel(
            IntelligenceModule instance, IntelligenceModel model) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // module returns null. The module returns its argument unchanged, so that happens only if
        // the provider produced null.
        return Preconditions.checkNotNull(instance.provideIntelligenceModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
