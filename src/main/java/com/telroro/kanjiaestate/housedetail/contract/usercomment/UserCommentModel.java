package com.telroro.kanjiaestate.housedetail.contract.usercomment;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.model.entity.UserCommentRes;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;

import io.reactivex.Observable;

/**
 * 用户点评：写点评与点赞: what the presenter asks of the data side.
 */
public interface UserCommentModel extends IModel {
    Observable<BaseResponse<UserCommentRes>> userComment(String projectId, String message, String username, int gradeTag);

    Observable<BaseResponse<UserLikeEntity>> userLike(String commentId, int likeStatus);
}
