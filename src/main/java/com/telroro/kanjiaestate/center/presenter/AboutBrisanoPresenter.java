package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.center.contract.AboutBrisanoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import javax.inject.Inject;

/**
 * The about page asks the server nothing: version, cache and links are all local.
 */
@FragmentScope
public class AboutBrisanoPresenter extends BasePresenter<IModel, AboutBrisanoContract.View> {

    @Inject
    public AboutBrisanoPresenter(AboutBrisanoContract.View rootView) {
        super(rootView);
    }
}
