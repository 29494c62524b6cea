package com.telroro.kanjiaestate.housedetail.contract.usercomment;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.housedetail.model.entity.UserCommentRes;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;

/**
 * 用户点评：写点评与点赞: what the presenter shows.
 */
public interface UserCommentView extends IView {
    void showComment(UserCommentRes res);

    void showError(String msg);

    void showLike(UserLikeEntity like);

    void showLikeError(String msg);
}
