package com.telroro.kanjiaestate.housedetail.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.DynamicDetailResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * One news item (project dynamic): its detail and the project's favourite switch.
 */
public interface DynamicDetailContract {

    interface DynamicDetailView extends IView {
        void showNoNetwork(String message);

        void showFavoriteResult(FavoriteRes favoriteRes);

        void showDetail(DynamicDetailResponse response);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DynamicDetailResponse>> dynamicDetail(String newsId);

        Observable<BaseResponse<FavoriteRes>> favorite(String projectId, int status);
    }
}
