package com.telroro.kanjiaestate.house.contract.housescheduled;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.CreateReservationOrderEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeMarketingControlEntity;

import io.reactivex.Observable;

/**
 * Reserving a unit (HouseScheduledPresenter): the unit's sales control, then the reservation order.
 */
public interface HouseScheduledModel extends IModel {
    Observable<BaseResponse<HouseTypeMarketingControlEntity>> getHouseTypeMarketingControl(String projectId, String houseTypeId,
                                                                                           String roomId, String buildingName,
                                                                                           String unitName, String floorName);

    Observable<BaseResponse<CreateReservationOrderEntity>> createReservationOrder(String projectId, String houseTypeId, String roomId,
                                                                                 String buildingName, String unitName, String floor,
                                                                                 String roomName, String sourceType);
}
