/*
 * Callbacks a presenter uses on the consultant review screen: the review response or an error
 * message for loading, and the favor result or a message for a like.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

public interface IConsultantCommentView extends IBaseView{
    void consultantCommentFail(String msg);

    void consultantCommentSuccess(ConsultantReviewRes consultantReviewRes);

    void consultLikeFail(String msg);

    void consultLikeSuccess(FavorEntity favorEntity);
}
