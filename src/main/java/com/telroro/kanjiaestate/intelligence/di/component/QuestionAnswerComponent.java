/*
 * Fragment-scoped component that supplies QuestionAnswerFragment's dependencies from
 * QuestionAnswerModule and the app-wide AppComponent.
 */
package com.telroro.kanjiaestate.intelligence.di.component;

import com.telroro.kanjiaestate.intelligence.di.module.QuestionAnswerModule;
import com.telroro.kanjiaestate.intelligence.view.fragment.QuestionAnswerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 *      房问答页面 模块
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuestionAnswerModule.class)
public interface QuestionAnswerComponent {
    /**
     * FragmentScope bindings are created once per component instance and shared by everything it
     * injects.
     */
    void inject(QuestionAnswerFragment activity);
}
