package com.telroro.kanjiaestate.house.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutRequest;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * A house type's detail, the project's other house types, and collecting the house type.
 */
public class HouseModel extends BaseModel implements HouseContract.Model {

    @Inject
    public HouseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseTypeDetailEntity>> houseTypeDetail(String houseId, String roomType) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class)
                .houseTypeDetail(new HouseTypeDetailRequest(houseId, roomType));
    }

    @Override
    public Observable<BaseResponse<HouseLayoutEntity>> roomLayouts(String projectId, String roomType, String status,
                                                                  String filter, String sort) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class)
                .houseLayout(new HouseLayoutRequest(projectId, "", status, roomType, filter, sort));
    }

    @Override
    public Observable<BaseResponse<HouseTypeDetailFavoriteEntity>> collect(List<String> houseIds, int status) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class)
                .favoriteDiscount(new HouseTypeDetailFavoriteRequest(houseIds, status));
    }
}
