package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;

/**
 * Keeps the home page's popup config (tanceng) from the last home data until the popup is shown.
 */
public class TanCengDataHelper {
    private HomeNewFragmentEntity.TancengInfo mTanCengBean;

    private TanCengDataHelper() {
    }

    private static class Holder {
        private static final TanCengDataHelper INSTANCE = new TanCengDataHelper();
    }

    public static TanCengDataHelper getInstance() {
        return Holder.INSTANCE;
    }

    public void putTanCengBean(HomeNewFragmentEntity.TancengInfo tanCengBean) {
        mTanCengBean = tanCengBean;
    }

    public HomeNewFragmentEntity.TancengInfo getTanCengBean() {
        return mTanCengBean;
    }
}
