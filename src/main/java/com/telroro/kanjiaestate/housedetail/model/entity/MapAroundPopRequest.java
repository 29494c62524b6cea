package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 周边页弹窗：哪一个页面的弹窗。
 */
public class MapAroundPopRequest extends BaseRequest {
    public int page_type;

    public MapAroundPopRequest(int page_type) {
        this.page_type = page_type;
    }
}
