package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.SearchSuggestBuildingInfo;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HouseSearchContract {
    interface Model extends IModel {
        Observable<BaseResponse<SearchSuggestBuildingInfo>> SearchSuggestByKeyword(String keyword);

        Observable<BaseResponse<HouseSearchEntity>> getSearchPageData();
    }

    interface View extends IView {
        void showSearchData(HouseSearchEntity entity);

        void showError(String loadErrorData);

        void showSuggest(SearchSuggestBuildingInfo suggestBuildingInfo, String text);
    }
}
