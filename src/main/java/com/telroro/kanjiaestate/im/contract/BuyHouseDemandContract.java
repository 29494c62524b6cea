package com.telroro.kanjiaestate.im.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;

import io.reactivex.Observable;

public interface BuyHouseDemandContract {

    interface View extends IView {
        void refreshBuyHouseFilter(BuyHouseFilyerEntity entity);

        void refreshBuyHouseFilterError();

        void refreshHouseData(HouseListEntity houseListEntity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter();

        Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(BuyHouseDemandRequest.Filter filter);
    }
}
