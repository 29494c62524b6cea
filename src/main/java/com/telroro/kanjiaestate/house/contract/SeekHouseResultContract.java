package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseResultEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SeekHouseResultContract {
    interface View extends IView {
        void updateHeaderView(String filterResultTips);
    }

    interface Model extends IModel {
        Observable<BaseResponse<SeekHouseResultEntity>> search(SeekHouseRequest.Filter filter, int page);
    }
}
