package com.telroro.kanjiaestate.housedetail.contract.live;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;

import io.reactivex.Observable;

public interface LiveTimeModel extends IModel {
    Observable<BaseResponse<TimesEntity>> getTimeList(String houseId, String cityId);
}
