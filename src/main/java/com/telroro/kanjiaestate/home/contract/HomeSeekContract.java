package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HomeSeekContract {
    interface Model extends IModel {
        Observable<BaseResponse<HouseConditionEntity>> searchEastateCondition();

        Observable<BaseResponse<SuggestBuildingInfoRes>> suggestByKeyword(String keyword);
    }

    interface View extends IView {
        void showHotWords(HouseConditionEntity data);

        void showLoadError(String msg);

        void showSuggestBuildings(SuggestBuildingInfoRes res);
    }
}
