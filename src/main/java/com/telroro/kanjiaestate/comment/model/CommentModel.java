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
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.l;
import io.reactivex.q;

/**
 * Each call builds a request for the given page and passes on whatever the matching CommentService
 * call returns.
 */
public class CommentModel extends BaseModel implements CommentContract.Model {

    public CommentModel(i repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the gson and application references when the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    @Override
    public l<BaseResponse<MyHouseCommentRes>> getHouseComments(int page) {
        MyCommentTabReq tabReq = new MyCommentTabReq(page);
        // The service result is wrapped with just and then flattened through houseSource. That
        // helper returns its argument unchanged, so the returned stream emits exactly what
        // remark_lp emits.
        return l.just(mRepositoryManager.a(CommentService.class).remark_lp(tabReq))
                .flatMap(CommentModel::houseSource);
    }

    @Override
    public l<BaseResponse<MyTripCommentRes>> getTripComments(int page) {
        MyCommentTabReq tabReq = new MyCommentTabReq(page);
        return l.just(mRepositoryManager.a(CommentService.class).remark_xc(tabReq))
                .flatMap(CommentModel::tripSource);
    }

    @Override
    public l<BaseResponse<MyDealCommentRes>> getDealComments(int page) {
        MyCommentTabReq tabReq = new MyCommentTabReq(page);
        return l.just(mRepositoryManager.a(CommentService.class).remark_cj(tabReq))
                .flatMap(CommentModel::dealSource);
    }

    @Override
    public l<BaseResponse<DealStoryListRes>> getDealStoryList(int page) {
        MyCommentTabReq tabReq = new MyCommentTabReq(page);
        return l.just(mRepositoryManager.a(CommentService.class).dealStoryList(tabReq))
                .flatMap(CommentModel::storyListSource);
    }

    /**
     * These helpers are identity functions. They exist only so flatMap has a typed mapper. Any
     * change here changes what every comment tab receives.
     */
    private static q storyListSource(l<BaseResponse<DealStoryListRes>> listl) {
        return listl;
    }

    private static q dealSource(l<BaseResponse<MyDealCommentRes>> listl) {
        return listl;
    }

    private static q tripSource(l<BaseResponse<MyTripCommentRes>> listl) {
        return listl;
    }

    private static q houseSource(l<BaseResponse<MyHouseCommentRes>> listl) {
        return listl;
    }
}
