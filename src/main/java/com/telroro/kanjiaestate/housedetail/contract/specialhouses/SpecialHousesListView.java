package com.telroro.kanjiaestate.housedetail.contract.specialhouses;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;

/**
 * 特价房源: what the presenter shows.
 */
public interface SpecialHousesListView extends IView {
    void showSpecialHouses(SpecialHouseRes res);

    void showError(String msg);
}
