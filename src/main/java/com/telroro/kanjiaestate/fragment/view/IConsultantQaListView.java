/*
 * Callbacks for a consultant's question and answer tab: the loaded page or an error message, and
 * the favor result of liking a question, which has no failure callback.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

public interface IConsultantQaListView extends IBaseView{
    void conaultantDetailTabQaSuccess(ConsultantDetailQaRes consultantDetailQaRes);

    void conaultantDetailTabQaFail(String msg);

    void questionLikeSuccess(FavorEntity favorEntity);
}
