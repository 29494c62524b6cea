/*
 * Defines the MVP contract for the property detail screen. The Model side exposes six network
 * calls keyed by a project id, and each returns an RxJava Observable of a BaseResponse wrapper.
 * The View side declares the matching callbacks, which receive the unwrapped payload types. Only
 * the detail-data request has an error callback; the head-image, favorite and three like requests
 * declare success callbacks alone.
 */
package com.telroro.kanjiaestate.housedetail.contract;

import android.content.Context;
import android.support.design.widget.TabLayout;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HouseDetailContract {
    interface View extends IView {
        /**
         * Gives holders of this interface the screen's TabLayout and a Context without casting to
         * the concrete view class.
         */
        TabLayout getTab();

        Context getContextInstance();

        /**
         * 获取楼盘详情数据, 成功
         * @param houseDetailEntity
         */
        void getHouseDetailDataSuccess(HouseDetailEntity houseDetailEntity);

        /**
         * 获取楼盘详情数据, 失败
         */
        void getHouseDetailDataError();

        /**
         * 获取楼盘详情头数据, 成功
         * @param eastateImageResponse
         */
        void getHouseDetailHeadDataSuccess(EastateImageResponse eastateImageResponse);

        /**
         * 收藏
         * @param favoriteRes
         */
        void favoriteSuccess(FavoriteRes favoriteRes);


        /**
         * 用户点赞的接口
         * @param userLikeEntity
         */
        void userLikeSuccess(UserLikeEntity userLikeEntity);

        /**
         * 经纪人点赞的接口
         * @param dealUserLikeEntity
         */
        void dealUserLikeSuccess(DealUserLikeEntity dealUserLikeEntity);

        /**
         * 顾问点赞的接口
         * @param counselorLike
         */
        void counselorLikeSuccess(CounselorLikeEntity counselorLike);
    }

    interface Model extends IModel {
        Observable<BaseResponse<HouseDetailEntity>> getHouseDetailData(String project_id);
        Observable<BaseResponse<EastateImageResponse>> getHouseDetailHeadData(String project_id);

        /**
         * Every Model method takes the project id as a String. The favorite and like calls also
         * take an int status, which HouseDetailModel copies into the request body unchanged.
         */
        Observable<BaseResponse<FavoriteRes>> favorite(String project_id, int status);

        Observable<BaseResponse<UserLikeEntity>> userLike(String project_id, int status);
        Observable<BaseResponse<DealUserLikeEntity>> dealUserLike(String project_id, int status);
        Observable<BaseResponse<CounselorLikeEntity>> counselorLike(String project_id, int status);
    }
}
