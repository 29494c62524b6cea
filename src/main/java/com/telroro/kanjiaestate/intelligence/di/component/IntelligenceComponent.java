package com.telroro.kanjiaestate.intelligence.di.component;

import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceStationFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.QAFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 *    > 资讯 模块
 *
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = IntelligenceModule.class)
public interface IntelligenceComponent {
    /**
     * One component injects the activity and the three fragments. Within a single component instance,
     * every ActivityScope binding from IntelligenceModule is shared across them.
     */
    void inject(IntelligenceActivity activity);
    void inject(IntelligenceFragment fragment);
    void inject(IntelligenceStationFragment fragment);
    void inject(QAFragment fragment);
}
