package com.telroro.kanjiaestate.housedetail.contract.synopsis;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;

/**
 * 楼盘简介: what the presenter shows.
 */
public interface HouseSynopsisView extends IView {
    void showSynopsis(HouseSynopsisRes res);

    void showError(String msg);
}
