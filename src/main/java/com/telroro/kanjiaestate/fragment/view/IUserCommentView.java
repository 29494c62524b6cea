package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * User review list of a project: a page of reviews, and the answer to a like on one of them.
 */
public interface IUserCommentView extends IBaseView {
    void userCommentSuccess(UserCommentRes response);

    void userCommentFail(String message);

    void userLikeSuccess(UserLikeResponse response);

    void userLikeFail(String message);
}
