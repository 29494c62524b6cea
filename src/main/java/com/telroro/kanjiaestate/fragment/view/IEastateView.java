/*
 * Callbacks for the estate screen: loading details and loading pictures each report success with a
 * response or failure with a message, while the consultant, question and user likes report success
 * only.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

public interface IEastateView extends IBaseView {
    void eastateFail(String msg);

    void eastateSuccess(EastateRes eastateRes);

    void eastatePicFail(String msg);

    void eastatePicSuccess(EastateImageResponse eastateImageResponse);

    void consultLikeSuccess(FavorEntity favorEntity);

    void questionLikeSuccess(FavorEntity favorEntity);

    void userLikeSuccess(UserLikeResponse userLikeResponse);
}
