package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.bean.response.CityRes;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Data access of the old MVP stack for the city list; each call goes to ServerApi and answers through
 * its ICallback.
 */
public interface ICityModel {

    void cityCheck(ICallback<ResponseBean<CityRes>> callback);
}
