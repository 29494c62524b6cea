package com.telroro.kanjiaestate.housedetail.contract.information;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseInformationEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * 房源信息: what the presenter asks of the data side.
 */
public interface HouseInformationModel extends IModel {
    Observable<BaseResponse<HouseInformationEntity>> getHouseInformationData(String houseId);

    Observable<BaseResponse<FavoriteRes>> operationFavorite(List<String> houseIds, int act);
}
