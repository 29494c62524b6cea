/*
 * Request body for a paged listing of a given type, stamped with the current time. Each setter
 * returns this, so calls can be chained.
 */
package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

public final class IntelligenceRequest extends BaseRequest {
    @SerializedName("datetime")
    public long timestamp = System.currentTimeMillis() / 1000;
    public int type;
    public int page;

    public IntelligenceRequest setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public IntelligenceRequest setType(int type) {
        this.type = type;
        return this;
    }

    public IntelligenceRequest setPage(int page) {
        this.page = page;
        return this;
    }
}
