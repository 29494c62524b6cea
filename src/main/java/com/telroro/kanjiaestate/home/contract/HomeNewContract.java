package com.telroro.kanjiaestate.home.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The home page (HomeNewFragment, MainActivity's first tab).
 */
public interface HomeNewContract {

    interface View extends IView {
        Context getContextInstance();

        FragmentActivity getActivityContext();

        void getHomePageDataSuccess(HomeNewFragmentEntity homeNewFragmentEntity, HomeNewFragmentListDataEntity listDataEntity);

        void getHomeNewPageDataFail();

        void getBrowHistoryData(HomeNewFragmentBrowingHistoyEntity homeNewFragmentBrowingHistoyEntity);

        void getHomeConfigSuccess(HomeNewFragmentConfigEntity configEntity);

        void getRecommendItemLikeSuccess(int type);
    }

    interface Model extends IModel {
        Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewPageData();

        Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(int page, HashMap<String, Object> filter);

        Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData();

        Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashAD(String cityId, int screenWidth, int screenHeight);

        Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig();

        Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String BasePageId, int page, int type);

        Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> uploadAppData();

        Observable<BaseResponse> getHomeUploadAppList(String id);
    }
}
