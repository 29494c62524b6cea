package com.telroro.kanjiaestate.house.contract.houselistb;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * 新楼盘列表B: what the presenter asks of the data side.
 */
public interface HouseListBModel extends IModel {
    Observable<BaseResponse<HouseConditionEntity>> getHouseCondition(String type);

    Observable<BaseResponse<HouseListBEntity>> getHouseList(int page, HashMap<String, List<String>> filterMap, String keyword);
}
