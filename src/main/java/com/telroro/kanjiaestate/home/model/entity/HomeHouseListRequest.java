/*
 * Request parameters for one page of the home house list: a page number and a page_source value,
 * fixed at construction, with no getters.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HomeHouseListRequest extends BaseRequest {
    private int page;
    private int page_source;

    public HomeHouseListRequest(int page,int page_source) {
        this.page = page;
        this.page_source = page_source;
    }
}
