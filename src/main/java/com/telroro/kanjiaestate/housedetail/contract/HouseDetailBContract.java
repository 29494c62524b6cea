package com.telroro.kanjiaestate.housedetail.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HouseDetailSmallPicEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseBackRecommendEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailSmallPicAdapter;
import com.telroro.kanjiaestate.housedetail.view.view.HouseDetailPullRecyclerViewGroup;

import java.util.List;

/**
 * The B build of the project detail page. Its data comes through {@link HouseDetailContract.Model}
 * and the detail service; each request has its callback here.
 */
public interface HouseDetailBContract {

    interface View extends IView {
        Context getViewContext();

        /** The project as the list showed it, while the detail loads. */
        void refreshCachedProject();

        void onHouseDetailLoaded(HouseDetailEntity entity);

        /** The detail could not be had and none is cached. */
        void showNoNet();

        HouseDetailSmallPicAdapter showSmallPics(List<HouseDetailSmallPicEntity.PicEntity> data);

        RecyclerView getBuildingImageView();

        HouseDetailPullRecyclerViewGroup getPullRecyclerViewGroup();

        void onBackRecommendLoaded(BaseResponse<HouseBackRecommendEntity> response);

        void onMapDataLoaded(BaseResponse<HouseMapEntity> response);

        void onFavoriteResult(FavoriteRes response);

        void onUserLikeLoaded(UserLikeEntity entity);

        void onDealUserLikeLoaded(DealUserLikeEntity entity);

        void onCounselorLikeLoaded(CounselorLikeEntity entity);
    }
}
