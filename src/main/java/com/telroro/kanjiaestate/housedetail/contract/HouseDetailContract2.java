package com.telroro.kanjiaestate.housedetail.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.intelligence.model.entities.PopBEntity;

import io.reactivex.Observable;

/**
 * 周边地图页: what the presenter shows and what it asks of the data side.
 */
public interface HouseDetailContract2 {

    interface HouseMapView extends IView {
        void showServantPop(HouseListBEntity.ServantPopInfoBean popInfo, int isSuccess);

        void showEmptyView();

        void hideEmptyView();
    }

    interface MapAroundModel extends IModel {
        Observable<BaseResponse<HouseMapEntity>> getMapAround(String houseId);

        Observable<BaseResponse<PopBEntity>> getPopUp();
    }
}
