package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * What is due for a subscription, and where else it may be paid.
 */
public class PayInfo {
    private String amount;
    @SerializedName("collection_office")
    private String collectionOffice;
    @SerializedName("expire_datetime")
    private String expireDatetime;

    public String getAmount() {
        return amount;
    }

    public String getCollectionOffice() {
        return collectionOffice;
    }

    public String getExpireDatetime() {
        return expireDatetime;
    }
}
