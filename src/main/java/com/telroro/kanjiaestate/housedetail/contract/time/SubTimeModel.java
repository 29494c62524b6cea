package com.telroro.kanjiaestate.housedetail.contract.time;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;

import io.reactivex.Observable;

/**
 * 楼盘动态：开盘时间: what the presenter asks of the data side.
 */
public interface SubTimeModel extends IModel {
    Observable<BaseResponse<TimesEntity>> getTimeList(String houseId, String cityId);
}
