// Stand-in for MVPArms 2.x com.jess.arms.mvp.IPresenter.
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
