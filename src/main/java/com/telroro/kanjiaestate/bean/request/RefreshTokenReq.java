/*
 * Request holder that carries an install id and a unique id for a token refresh.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class RefreshTokenReq extends BaseRequest {

    public String install_id;
    public String unique_id;

}
