package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我的楼盘点评: what its presenter reports back.
 */
public interface IMyHouseCommentView extends IBaseView {
    void houseCommentSuccess(MyHouseCommentRes myHouseCommentRes);

    void houseCommentFail(String msg);
}
