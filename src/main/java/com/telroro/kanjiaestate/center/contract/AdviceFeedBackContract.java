package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 意见反馈 (AdviceFeedBackFragment).
 */
public interface AdviceFeedBackContract {

    interface View extends IView {
        /** The suggestion was stored. */
        void getCommitData();
    }

    interface Model extends IModel {
        Observable<BaseResponse<AdviceFeedBackEntity>> commitData(String title, String content);
    }
}
