/*
 * Dagger module for the 房问答 fragment. It supplies the view given at construction, binds the Model
 * interface to QuestionAnswerModel, and builds a vertical CustomHomeLinearLayoutManager. All three
 * bindings are FragmentScope.
 */
package com.telroro.kanjiaestate.intelligence.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.model.QuestionAnswerModel;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 *
 * 房问答
 *
 */
@Module
public class QuestionAnswerModule {
    private QuestionAnswerContract.View mView;

    public QuestionAnswerModule(QuestionAnswerContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    QuestionAnswerContract.View provideQuestionAnswerView() {
        return mView;
    }

    @FragmentScope
    @Provides
    QuestionAnswerContract.Model provideQuestionAnswerModel(QuestionAnswerModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    CustomHomeLinearLayoutManager provideLayoutManager() {
        // The layout manager is built from the view's context at provide time, so
        // getContextInstance must not be null yet. The arguments follow LinearLayoutManager's
        // (context, orientation, reverseLayout) order, giving vertical layout with reverseLayout
        // false.
        return new CustomHomeLinearLayoutManager(mView.getContextInstance(), LinearLayoutManager.VERTICAL, false);
    }
}
