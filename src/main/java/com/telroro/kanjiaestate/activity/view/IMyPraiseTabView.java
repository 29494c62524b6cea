package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我的点赞的标签: what its presenter reports back.
 */
public interface IMyPraiseTabView extends IBaseView {
    void praiseTabSuccess(MyPraiseTabRes result);

    void praiseTabFail(String msg);
}
