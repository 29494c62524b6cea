package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 浏览历史 (BrowseActivity).
 */
public interface BrowseContract {

    interface View extends IView {
        void browseSuccess(CollectionRes collectionRes);

        void browseFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CollectionRes>> browse(String strData);
    }
}
