package com.telroro.kanjiaestate.housedetail.contract.layout;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;

/**
 * 户型列表: what the presenter shows.
 */
public interface HouseLayoutView extends IView {
    void showHouseLayout(HouseLayoutEntity entity);

    void showLoadError();
}
