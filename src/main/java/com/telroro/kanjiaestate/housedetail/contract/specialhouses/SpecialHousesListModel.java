package com.telroro.kanjiaestate.housedetail.contract.specialhouses;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;

import io.reactivex.Observable;

/**
 * 特价房源: what the presenter asks of the data side.
 */
public interface SpecialHousesListModel extends IModel {
    Observable<BaseResponse<SpecialHouseRes>> getSpecialHouseList(String cityId, int page, String count);
}
