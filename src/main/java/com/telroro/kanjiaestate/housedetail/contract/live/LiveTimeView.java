package com.telroro.kanjiaestate.housedetail.contract.live;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;

public interface LiveTimeView extends IView {
    void showTimes(TimesEntity times);

    void showLoadError();
}
