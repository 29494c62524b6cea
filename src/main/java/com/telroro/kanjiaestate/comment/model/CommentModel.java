/*
 * Fetches four paged lists for the comment screens: house, trip and deal comments, plus deal
 * stories. Each method wraps the page number in a MyCommentTabReq, gets the CommentService through
 * the repository manager and calls its endpoint. The resulting Observable is wrapped in
 * Observable.just and flattened by an identity helper, so callers receive exactly what the
 * endpoint's Observable emits. onDestroy clears gson and application, which this class never sets.
 */
package com.telroro.kanjiaestate.comment.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CommentService;
import com.telroro.kanjiaestate.bean.request.MyCommentTabReq;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.comment.contract.CommentContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class CommentModel extends BaseModel implements CommentContract.Model {

    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    @Override
    public Observable<BaseResponse<MyHouseCommentRes>> getHouseComments(int page) {
        MyCommentTabReq tabReq = new MyCommentTabReq(page);
        // The endpoint method runs as soon as getHouseComments is called. Observable.just then
        // holds its Observable, and flatMap subscribes to it when the returned stream is
        // subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommentService.class).remark_lp(tabReq))
                .flatMap(CommentModel::houseSource);
    }

    @Override
    public Observable<BaseResponse<MyTripCommentRes>> getTripComments(int page) {
        MyCommentTabReq tabReq = new MyCommentTabReq(page);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommentService.class).remark_xc(tabReq))
                .flatMap(CommentModel::tripSource);
    }

    @Override
    public Observable<BaseResponse<MyDealCommentRes>> getDealComments(int page) {
        MyCommentTabReq tabReq = new MyCommentTabReq(page);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommentService.class).remark_cj(tabReq))
                .flatMap(CommentModel::dealSource);
    }

    @Override
    public Observable<BaseResponse<DealStoryListRes>> getDealStoryList(int page) {
        MyCommentTabReq tabReq = new MyCommentTabReq(page);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommentService.class).dealStoryList(tabReq))
                .flatMap(CommentModel::storyListSource);
    }

    /**
     * Each of these helpers returns its argument unchanged. This lets flatMap flatten the nested
     * Observable into a stream of responses.
     */
    private static ObservableSource<BaseResponse<DealStoryListRes>> storyListSource(Observable<BaseResponse<DealStoryListRes>> source) {
        return source;
    }

    private static ObservableSource<BaseResponse<MyDealCommentRes>> dealSource(Observable<BaseResponse<MyDealCommentRes>> source) {
        return source;
    }

    private static ObservableSource<BaseResponse<MyTripCommentRes>> tripSource(Observable<BaseResponse<MyTripCommentRes>> source) {
        return source;
    }

    private static ObservableSource<BaseResponse<MyHouseCommentRes>> houseSource(Observable<BaseResponse<MyHouseCommentRes>> source) {
        return source;
    }
}
