package com.telroro.kanjiaestate.house.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseListFilterRequest;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * 新楼盘列表B: the filter options and the list pages, through HouseService.
 */
public class HouseListBModel extends BaseModel implements com.telroro.kanjiaestate.house.contract.houselistb.HouseListBModel {

    public HouseListBModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseConditionEntity>> getHouseCondition(String type) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getHouseCondition(new HouseListFilterRequest(type));
    }

    @Override
    public Observable<BaseResponse<HouseListBEntity>> getHouseList(int page, HashMap<String, List<String>> filterMap, String keyword) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getHouseListB(new HouseListBRequest(page, keyword, filterMap));
    }
}
