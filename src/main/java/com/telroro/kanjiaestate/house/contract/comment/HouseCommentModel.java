package com.telroro.kanjiaestate.house.contract.comment;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.UpLoadPicResponse;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

/**
 * Writing a review of a project (UserHouseCommentPresenter): the project under review, a photo
 * upload, then the review.
 */
public interface HouseCommentModel extends IModel {
    Observable<BaseResponse<UserHouseCommentRes>> userHouseComment(String params);

    Observable<BaseResponse<UserWriteCommentRes>> userWriteComment(String cid, String title, List<String> images,
                                                                    String content, String grade);

    Observable<UpLoadPicResponse> uploadCommentFile(File file);
}
