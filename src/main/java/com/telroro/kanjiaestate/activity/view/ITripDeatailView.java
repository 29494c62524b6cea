package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 行程详情: what its presenter reports back.
 */
public interface ITripDeatailView extends IBaseView {
    void tripDetailSuccess(TripDetailRes tripDetailRes);

    void tripDetailFail(String msg);
}
