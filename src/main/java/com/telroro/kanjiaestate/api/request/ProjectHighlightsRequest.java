/*
 * Paged request that can also send a list of project ids under the JSON key project_ids, with the
 * page handled by PageRequest.
 */
package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** 楼盘爆料 - request
 *
 */
public class ProjectHighlightsRequest  extends PageRequest{

    @SerializedName("project_ids")
    List<String> projectIds; //项目id

    public ProjectHighlightsRequest(int page, List<String> projectIds) {
        super(page);
        this.projectIds = projectIds;
    }

    /**
     * Leaves projectIds null, so only the page is set.
     */
    public ProjectHighlightsRequest(int page) {
        super(page);
    }
}
