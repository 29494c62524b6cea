package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 服务详情: what its presenter reports back.
 */
public interface IServiceDeatailView extends IBaseView {
    void serviceDetailSuccess(ServiceDetailRes serviceDetailRes);

    void serviceDetailFail(String error);
}
