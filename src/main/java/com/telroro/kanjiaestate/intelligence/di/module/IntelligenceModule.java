/*
 * Dagger module that hands the view given at construction to the 资讯 component and binds the Model
 * interface to the injected IntelligenceModel. Both bindings are ActivityScope, so one component
 * instance shares them.
 */
package com.telroro.kanjiaestate.intelligence.di.module;

import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.model.IntelligenceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 *      > 资讯 模块
 *
 * 当mvp中的p和v完成后，定义该类，并注释@Module
 * 是干什么的呢，是在这里将v和p建立联系，同时提供p初始化所需要的参数
 *
 */
@Module
public class IntelligenceModule {

    /**
     * Set once by the constructor and returned unchanged by every call to provideIntelligenceView.
     */
    private IntelligenceContract.View mView;

    public IntelligenceModule(IntelligenceContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    IntelligenceContract.View provideIntelligenceView() {
        return mView;
    }

    @ActivityScope
    @Provides
    IntelligenceContract.Model provideIntelligenceModel(IntelligenceModel model) {
        return model;
    }

}
