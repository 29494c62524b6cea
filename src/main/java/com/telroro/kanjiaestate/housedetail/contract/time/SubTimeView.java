package com.telroro.kanjiaestate.housedetail.contract.time;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;

/**
 * 楼盘动态：开盘时间: what the presenter shows.
 */
public interface SubTimeView extends IView {
    void showTimes(TimesEntity times);

    void showLoadError();
}
