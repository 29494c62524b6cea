/*
 * Paged search request that holds a keyword, a location string and a free-form filter map of
 * untyped values.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.HashMap;

public class SearchEastateReq extends BaseRequest {
    public int page;
    public HashMap<String,Object> filter;
    public String location;
    public String keyword;
}
