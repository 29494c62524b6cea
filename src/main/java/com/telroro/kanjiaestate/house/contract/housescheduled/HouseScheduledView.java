package com.telroro.kanjiaestate.house.contract.housescheduled;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeMarketingControlEntity;

/**
 * The reservation page as HouseScheduledPresenter tells it what came back.
 */
public interface HouseScheduledView extends IView {
    void showMarketingControl(HouseTypeMarketingControlEntity entity);

    void showBookingSuccess(String bookingNum);
}
