/*
 * Request holder that names a target object id, an integer subscription type and an integer
 * status.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConsultSubscribeReq extends BaseRequest {

    public String obj_id;
    public int sub_type;

    public int status;
}
