package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * View of 我的订阅: what its presenter reports back.
 */
public interface ISubHouseView extends IBaseView {
    void subHouseSuccess(SubHouseRes subHouseRes);

    void subHouseFail(String s);
}
