package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.housedetail.model.entity.UserCommentRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.UserCommentRes;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeRequest;

import io.reactivex.Observable;

/**
 * 用户点评：写点评与点赞: the requests, through HouseDetailService.
 */
public class UserCommentModel extends BaseModel implements com.telroro.kanjiaestate.housedetail.contract.usercomment.UserCommentModel {
    Gson mGson;
    Application mApplication;

    public UserCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserCommentRes>> userComment(String projectId, String message, String username, int gradeTag) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).writeComment(new UserCommentRequest(projectId, message, username, gradeTag));
    }

    @Override
    public Observable<BaseResponse<UserLikeEntity>> userLike(String commentId, int likeStatus) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).userLike(new UserLikeRequest(commentId, likeStatus));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
