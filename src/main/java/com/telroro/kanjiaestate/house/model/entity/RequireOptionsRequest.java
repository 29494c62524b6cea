package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The help-me-find options of the user's city.
 */
public class RequireOptionsRequest extends BaseRequest {
}
