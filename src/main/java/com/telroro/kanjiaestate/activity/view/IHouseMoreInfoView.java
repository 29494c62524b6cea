package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.HouseMoreInfoResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * A project's full information (licences, property, water and power, prices).
 */
public interface IHouseMoreInfoView extends IBaseView {
    void getMoreHouseInfoSuccess(HouseMoreInfoResponse response);

    void getMoreHouseInfoFail(String msg);
}
