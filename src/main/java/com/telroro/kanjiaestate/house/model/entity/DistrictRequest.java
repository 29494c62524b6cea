package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The districts of the city (/v4/project-map/search-area).
 */
public class DistrictRequest extends BaseRequest {
}
