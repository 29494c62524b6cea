package com.telroro.kanjiaestate.im.contract;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.model.entity.tim.SystemNotifyResponse;

import io.reactivex.Observable;

public interface SystemNotifyContract {

    interface SystemNotifyDataSource extends IModel {
        Observable<BaseResponse<SystemNotifyResponse>> getSystemNotify(String id);
    }
}
