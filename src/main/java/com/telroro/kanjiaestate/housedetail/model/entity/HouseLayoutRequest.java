package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A project's house types by sale status and rooms, with a filter and an order.
 */
public class HouseLayoutRequest extends BaseRequest {
    public String project_id;
    public String city;
    public String status;
    public String room_type;
    public String filter;
    public String sort;

    public HouseLayoutRequest(String project_id, String city, String status, String room_type, String filter, String sort) {
        this.project_id = project_id;
        this.city = city;
        this.status = status;
        this.room_type = room_type;
        this.filter = filter;
        this.sort = sort;
    }
}
