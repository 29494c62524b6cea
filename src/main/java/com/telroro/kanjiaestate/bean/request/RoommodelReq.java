/*
 * Request holder that pairs a room type with a house id.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class RoommodelReq extends BaseRequest {
    public String room_type;
    public String house_id;
}
