package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.jess.arms.mvp.IView;

/**
 * 我的订阅 (MySubFragment).
 */
public interface MySubContract {

    interface View extends IView {
        void showSubHouses(SubHouseRes subHouseRes);

        void showError(String msg);
    }
}
