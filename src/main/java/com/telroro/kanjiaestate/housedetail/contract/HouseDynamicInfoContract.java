package com.telroro.kanjiaestate.housedetail.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.model.entity.ProjectStatusEntity;

import io.reactivex.Observable;

/**
 * The project news page (tabs news, opening times, delivery times, licences): the project's status
 * (name, favourite, share, news subscription) and its favourite switch.
 */
public interface HouseDynamicInfoContract {

    interface View extends IView {
        void showProjectStatus(ProjectStatusEntity projectStatus);

        void onFavoriteResult(FavoriteRes favoriteRes);

        void showErrorMessage(String message);

        void showEmptyView();

        void onRefreshComplete();

        @Override
        default void showMessage(String message) {
            showErrorMessage(message);
        }
    }

    interface Model extends IModel {
        Observable<BaseResponse<ProjectStatusEntity>> projectStatus(String projectId);

        Observable<BaseResponse<FavoriteRes>> favorite(String projectId, int status);
    }
}
