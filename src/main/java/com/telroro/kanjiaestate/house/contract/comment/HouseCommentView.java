package com.telroro.kanjiaestate.house.contract.comment;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;

/**
 * The review page as UserHouseCommentPresenter tells it what came back.
 */
public interface HouseCommentView extends IView {
    void showComment(UserHouseCommentRes comment);

    void showWriteComment(UserWriteCommentRes result);

    void showError(String msg);

    void showWriteError();
}
