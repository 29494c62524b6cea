package com.telroro.kanjiaestate.housedetail.contract.layout;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;

import io.reactivex.Observable;

/**
 * 户型列表: what the presenter asks of the data side.
 */
public interface HouseLayoutModel extends IModel {
    Observable<BaseResponse<HouseLayoutEntity>> getHouseLayout(String houseId, String cityId, String saleStatus, String roomCount, String filter, String sort);
}
