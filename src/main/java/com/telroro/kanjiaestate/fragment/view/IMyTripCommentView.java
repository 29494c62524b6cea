package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我的行程点评: what its presenter reports back.
 */
public interface IMyTripCommentView extends IBaseView {
    void tripCommentSuccess(MyTripCommentRes res);

    void tripCommentFail(String msg);
}
