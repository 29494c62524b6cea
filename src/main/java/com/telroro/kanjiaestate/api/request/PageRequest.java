package com.telroro.kanjiaestate.api.request;

/**
 * A request for one page of a list (pages count from 1).
 */
public class PageRequest extends BaseRequest {
    public int page;

    public PageRequest(int page) {
        this.page = page;
    }
}
