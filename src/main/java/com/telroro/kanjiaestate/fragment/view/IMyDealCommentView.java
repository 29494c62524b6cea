package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我的成交点评: what its presenter reports back.
 */
public interface IMyDealCommentView extends IBaseView {
    void dealCommentSuccess(MyDealCommentRes myDealCommentRes);

    void dealCommentFail(String msg);
}
