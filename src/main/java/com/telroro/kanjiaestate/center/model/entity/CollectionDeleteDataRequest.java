package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

/**
 * /v1/favorite/operation for several items at once: status 1 collects, 2 lets go.
 */
public class CollectionDeleteDataRequest extends BaseRequest {
    public List<String> project_id;
    public List<String> house_type_id;
    public int status;

    public CollectionDeleteDataRequest(List<String> projectIds, List<String> houseTypeIds, int status) {
        this.project_id = projectIds;
        this.house_type_id = houseTypeIds;
        this.status = status;
    }
}
