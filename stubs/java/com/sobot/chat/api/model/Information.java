// Stand-in for Sobot's Information: which customer-service app and which user a conversation belongs to.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {

    private String app_key;
    private String partnerid;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }
}
