package com.telroro.kanjiaestate.housedetail.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.housedetail.contract.news.NewsModel;
import com.telroro.kanjiaestate.housedetail.model.entity.NewsEntity;

import io.reactivex.Observable;

/**
 * 楼盘动态：资讯: the city's project news, through HouseDetailService (flag only decides the spinner).
 */
public class HouseDynamicInfoSubListModel extends BaseModel implements NewsModel {

    public HouseDynamicInfoSubListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<NewsEntity>> getNewList(String cityId, String flag) {
        BaseRequest request = new BaseRequest();
        request.cityId = Integer.parseInt(cityId);
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).projectDynamic(request);
    }
}
