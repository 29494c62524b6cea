package com.telroro.kanjiaestate.housedetail.contract.synopsis;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;

import io.reactivex.Observable;

/**
 * 楼盘简介: what the presenter asks of the data side.
 */
public interface HouseSynopsisModel extends IModel {
    Observable<BaseResponse<HouseSynopsisRes>> houseSynopsisReq(String projectId);
}
