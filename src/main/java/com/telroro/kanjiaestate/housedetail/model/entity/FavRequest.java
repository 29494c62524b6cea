package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

/**
 * Collect (status 1) or un-collect (status 2) the listed projects.
 */
public class FavRequest extends BaseRequest {
    public List<String> project_id;
    public int status;
}
