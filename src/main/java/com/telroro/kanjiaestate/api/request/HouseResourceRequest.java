/*
 * Request body that adds a type string and a page number, sent by Gson as the keys type and page,
 * to the BaseRequest fields.
 */
package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

public class HouseResourceRequest extends BaseRequest {

    @SerializedName("type")
    public String type;
    @SerializedName("page")
    public int page;

    public  HouseResourceRequest(String type,int page){
        this.type = type;
        this.page = page;
    }

}
