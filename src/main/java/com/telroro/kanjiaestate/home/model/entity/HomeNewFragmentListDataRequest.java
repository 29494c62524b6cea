package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.HashMap;

/**
 * The home page's recommended-project page: the page number and the filter the home list's chips
 * chose (empty for the plain list).
 */
public class HomeNewFragmentListDataRequest extends BaseRequest {
    private int page;
    private HashMap<String, Object> filter;

    public HomeNewFragmentListDataRequest(int page, HashMap<String, Object> filter) {
        this.page = page;
        this.filter = filter;
    }
}
