package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * The free private-car booking screen.
 */
public interface ISpecialCarSeeHouseView extends IBaseView {
    void specialCarSuccess(SpecialCarSeeHouseRes rsp);
}
