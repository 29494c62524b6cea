package com.telroro.kanjiaestate.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * AppSupportFragment for pages that sit in a host's own pager (the main tabs): back is left to the
 * host activity.
 */
public abstract class AppBasicFragment<P extends IPresenter> extends AppSupportFragment<P> {

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
