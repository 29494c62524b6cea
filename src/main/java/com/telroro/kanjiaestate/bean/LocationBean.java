/*
 * Request holder that carries a latitude and a longitude, both as strings.
 */
package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class LocationBean extends BaseRequest {
    public String  lat;
    public String  lng;
}
