package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我的点评的标签: what its presenter reports back.
 */
public interface IMyCommentTabView extends IBaseView {
    void commentTabSuccess(MyCommentTabRes result);

    void comentTabFail(String msg);
}
