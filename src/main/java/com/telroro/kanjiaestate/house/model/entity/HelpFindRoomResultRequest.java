package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

/**
 * The conditions chosen on the B help-me-find page, as option values.
 */
public class HelpFindRoomResultRequest extends BaseRequest {
    public Filter filter;

    public HelpFindRoomResultRequest(Filter filter) {
        this.filter = filter;
    }

    public static class Filter {
        public List<String> district;
        public List<String> room_type;
        public List<String> price_list;
    }
}
