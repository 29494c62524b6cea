package com.telroro.kanjiaestate.housedetail.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.contract.HouseDynamicInfoContract;
import com.telroro.kanjiaestate.housedetail.model.entity.FavRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.ProjectStatusEntity;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The project news page's requests, through HouseDetailService.
 */
public class HouseDynamicInfoModel extends BaseModel implements HouseDynamicInfoContract.Model {

    @Inject
    public HouseDynamicInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ProjectStatusEntity>> projectStatus(String projectId) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).projectStatus(new HouseDetailRequest(projectId));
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
