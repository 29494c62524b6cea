package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.jess.arms.mvp.IView;

/**
 * 我的服务 (MyServiceListFragment).
 */
public interface MyServiceListContract {

    interface View extends IView {
        void showServiceList(ServiceListRes serviceListRes);

        void showError(String msg);
    }
}
