package com.telroro.kanjiaestate.guide.report.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.guide.report.GuideLoadingFragment;
import com.telroro.kanjiaestate.guide.report.ReportFragment;
import com.telroro.kanjiaestate.guide.report.di.module.ReportModule;

import dagger.Component;

@FragmentScope
@Component(modules = ReportModule.class, dependencies = AppComponent.class)
public interface ReportComponent {
    void inject(ReportFragment fragment);

    void inject(GuideLoadingFragment fragment);
}
