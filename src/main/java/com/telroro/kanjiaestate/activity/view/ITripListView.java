package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我的行程: what its presenter reports back.
 */
public interface ITripListView extends IBaseView {
    void tripListSuccess(TripListRes tripListRes);

    void tripListFail(String msg);
}
