package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我的服务: what its presenter reports back.
 */
public interface IServiceListView extends IBaseView {
    void serviceListSuccess(ServiceListRes serviceListRes);

    void serviceListFail(String error);
}
