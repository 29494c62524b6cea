package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.HashMap;
import java.util.List;

/**
 * One page of the project search for the B list (/v1/project/search): the keyword and the
 * selected option values by condition key (see HouseFilterCondition), sort "s" among them. Like
 * the B home page's list (page_source 1) it asks for typed entries; 2 is the list page.
 */
public class HouseListBRequest extends BaseRequest {
    private int page;
    private String keyword;
    private HashMap<String, List<String>> filter;
    private int page_source = 2;

    public HouseListBRequest(int page, String keyword, HashMap<String, List<String>> filter) {
        this.page = page;
        this.keyword = keyword;
        this.filter = filter;
    }
}
