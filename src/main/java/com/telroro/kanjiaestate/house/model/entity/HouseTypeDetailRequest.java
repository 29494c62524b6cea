package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A house type's detail, by its id and room type.
 */
public class HouseTypeDetailRequest extends BaseRequest {
    public String house_type_id;
    public String room_type;

    public HouseTypeDetailRequest(String houseTypeId, String roomType) {
        this.house_type_id = houseTypeId;
        this.room_type = roomType;
    }
}
