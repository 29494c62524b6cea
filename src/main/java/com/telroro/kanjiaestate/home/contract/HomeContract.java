package com.telroro.kanjiaestate.home.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentBEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * The home page, B build (HomeFragment, HomePresenter, HomeModel).
 */
public interface HomeContract {

    interface View extends IView {
        void showHomeData(HomeFragmentBEntity data, HouseListBEntity listData);

        void showSecondHandHouseList(SecondHandHouseListEntity data);

        void showLoadError();

        void showBrowsingHistory(HomeNewFragmentBrowingHistoyEntity data);

        void showHomeConfig(HomeNewFragmentConfigEntity data);

        void onRecommendItemLiked(int position);
    }

    interface Model extends IModel {
        Observable<BaseResponse> authorization();

        Observable<BaseResponse<HomeFragmentBEntity>> getHomeBData(int page, int type);

        Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData();

        Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashAD(String cityId, int screenWidth, int screenHeight);

        Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig();

        Observable<BaseResponse> getHomeReportData(HomeNewFragmentReportRequest request);

        Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(String version);

        Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String BasePageId, int page, int type);

        Observable<BaseResponse<HouseListBEntity>> getHouseListData(int page);

        Observable<BaseResponse<String>> setLiveClose(List<String> broadcastIds);

        Observable<BaseResponse<SecondHandHouseListEntity>> secondHeadHouseList(int page);
    }

    /** The view under the names HomeFragment implements; the presenter's calls reach them here. */
    interface HomeView extends View {
        void showToast(String message);

        Context getActivityContext();

        FragmentActivity getHostActivity();

        void onHomeDataLoaded(HomeFragmentBEntity data, HouseListBEntity listData);

        void onSecondHandLoaded(SecondHandHouseListEntity data);

        void onBrowsingHistoryLoaded(HomeNewFragmentBrowingHistoyEntity data);

        void onConfigLoaded(HomeNewFragmentConfigEntity data);

        void showNoNet();

        @Override
        default void showMessage(String message) {
            showToast(message);
        }

        @Override
        default void showHomeData(HomeFragmentBEntity data, HouseListBEntity listData) {
            onHomeDataLoaded(data, listData);
        }

        @Override
        default void showSecondHandHouseList(SecondHandHouseListEntity data) {
            onSecondHandLoaded(data);
        }

        @Override
        default void showLoadError() {
            showNoNet();
        }

        @Override
        default void showBrowsingHistory(HomeNewFragmentBrowingHistoyEntity data) {
            onBrowsingHistoryLoaded(data);
        }

        @Override
        default void showHomeConfig(HomeNewFragmentConfigEntity data) {
            onConfigLoaded(data);
        }

        @Override
        default void onRecommendItemLiked(int position) {
        }
    }

    /** The name HomeModel implements. */
    interface HomeModel extends Model {
    }
}
