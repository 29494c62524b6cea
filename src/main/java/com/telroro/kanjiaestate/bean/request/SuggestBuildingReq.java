/*
 * Carries the typed keyword for building suggestions. It can be built empty or with the keyword.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * @Description: 搜索之联想词楼盘
 *
 */

public class SuggestBuildingReq extends BaseRequest {

    public String keyword;

    /**
     * Leaves keyword null until it is assigned.
     */
    public SuggestBuildingReq() {
    }

    public SuggestBuildingReq(String keyword) {
        this.keyword = keyword;
    }
}
