package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * House types of a project, narrowed by sale status and rooms.
 */
public interface IHouseTypeView extends IBaseView {
    void houseTypeSuccess(HouseTypeResponse houseTypeResponse);

    void houseTypeFail(String msg);
}
