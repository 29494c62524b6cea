package com.telroro.kanjiaestate.comment.contract;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;

import io.reactivex.Observable;

/**
 * My comments (house / trip / deal) and deal stories, paged.
 */
public interface CommentContract {

    interface Model extends IModel {
        Observable<BaseResponse<MyHouseCommentRes>> getHouseComments(int page);

        Observable<BaseResponse<MyTripCommentRes>> getTripComments(int page);

        Observable<BaseResponse<MyDealCommentRes>> getDealComments(int page);

        Observable<BaseResponse<DealStoryListRes>> getDealStoryList(int page);
    }
}
