package com.telroro.kanjiaestate.housedetail.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.bean.request.NewsDetailReq;
import com.telroro.kanjiaestate.bean.response.DynamicDetailResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.contract.DynamicDetailContract;
import com.telroro.kanjiaestate.housedetail.model.entity.FavRequest;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class DynamicDetailModel extends BaseModel implements DynamicDetailContract.Model {

    @Inject
    public DynamicDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DynamicDetailResponse>> dynamicDetail(String newsId) {
        NewsDetailReq req = new NewsDetailReq();
        req.id = newsId;
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).dynamicDetail(req);
    }

    @Override
    public Observable<BaseResponse<FavoriteRes>> favorite(String projectId, int status) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(projectId);
        FavRequest request = new FavRequest();
        request.project_id = ids;
        request.status = status;
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).favorite(request);
    }
}
