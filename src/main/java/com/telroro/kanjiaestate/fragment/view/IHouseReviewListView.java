/*
 * Callbacks for a house review list: the loaded review page or an error message, plus the favor
 * result of liking a consultant, which has no failure callback.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

public interface IHouseReviewListView extends IBaseView{
    void conaultantDetailTabReviewSuccess(ConsultantDetailReviewRes consultantDetailReviewRes);

    void conaultantDetailTabReviewFail(String msg);

    void consultLikeSuccess(FavorEntity favorEntity);
}
