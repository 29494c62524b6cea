package com.telroro.kanjiaestate.housedetail.contract.information;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseInformationEntity;

/**
 * 房源信息: what the presenter shows.
 */
public interface HouseDetailView extends IView {
    void showHouseInformation(HouseInformationEntity entity);

    void showNoNetwork();
}
