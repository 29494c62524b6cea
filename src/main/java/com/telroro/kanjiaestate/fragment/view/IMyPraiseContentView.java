package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我点赞的内容: what its presenter reports back.
 */
public interface IMyPraiseContentView extends IBaseView {
    void praiseContentSuccess(MyPraiseContentRes res);

    void praiseContentFail(String msg);
}
