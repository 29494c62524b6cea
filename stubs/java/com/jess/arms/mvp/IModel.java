// Stand-in for MVPArms 2.x com.jess.arms.mvp.IModel.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
