package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我收到的赞: what its presenter reports back.
 */
public interface IMyPraiseGetView extends IBaseView {
    void myPraiseGetSuccess(MyPraiseGetRes res);

    void myPraiseGetFail(String msg);

    void userLikeSuccess(UserLikeResponse response);
}
