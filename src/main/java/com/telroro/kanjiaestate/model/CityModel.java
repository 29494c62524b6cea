/*
 * Asks the server for city data with an empty BaseRequest. deploy in BaseModel runs the call and
 * hands the result to the ICityModel caller's callback.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.bean.response.CityRes;
import com.telroro.kanjiaestate.model.api.ICityModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

public class CityModel extends BaseModel implements ICityModel {

    /*---------------------------------------ICityModel实现相关-----------------------------------------------*/

    @Override
    public void cityCheck(ICallback<ResponseBean<CityRes>> callback) {
        // The request carries no parameters of its own. The success result and any failure both
        // arrive through the given callback via deploy.
        deploy(api.city(new BaseRequest()), callback);
    }

    /*---------------------------------------ICityModel实现相关-----------------------------------------------*/

    /*---------------------------------------BaseModel及生命周期相关-----------------------------------------------*/

    @Override
    public void onDestroy() {
        // Only BaseModel's own cleanup runs; this model keeps no state of its own.
        super.onDestroy();

    }

    /*---------------------------------------BaseModel及生命周期相关-----------------------------------------------*/

}
