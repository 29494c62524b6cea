package com.telroro.kanjiaestate.center.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * 我的收藏 (CollectionFragment).
 */
public interface CollectionContract {

    interface View extends IView {
        Context getContextInstance();

        /** The delete went through. */
        void refreshUI();

        void getCollectionData(CollectionDataEntity collectionDataEntity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CollectionDataEntity>> collectionData();

        Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(List<String> projectIds, List<String> houseTypeIds, int status);
    }
}
