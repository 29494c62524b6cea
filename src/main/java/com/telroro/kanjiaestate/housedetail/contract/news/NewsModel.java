package com.telroro.kanjiaestate.housedetail.contract.news;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.model.entity.NewsEntity;

import io.reactivex.Observable;

/**
 * 楼盘动态：资讯: what the presenter asks of the data side.
 */
public interface NewsModel extends IModel {
    Observable<BaseResponse<NewsEntity>> getNewList(String cityId, String flag);
}
