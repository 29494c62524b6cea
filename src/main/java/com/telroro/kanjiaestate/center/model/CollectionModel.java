package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class CollectionModel extends BaseModel implements CollectionContract.Model {

    @Inject
    public CollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CollectionDataEntity>> collectionData() {
        return mRepositoryManager.obtainRetrofitService(CenterService.class).collectionData(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(List<String> projectIds, List<String> houseTypeIds, int status) {
        return mRepositoryManager.obtainRetrofitService(CenterService.class)
                .deleteCollectionData(new CollectionDeleteDataRequest(projectIds, houseTypeIds, status));
    }
}
