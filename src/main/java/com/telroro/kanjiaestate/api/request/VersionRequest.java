/*
 * Request body that sends the given version string under the key "version", together with the
 * inherited fields.
 */
package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

public class VersionRequest extends BaseRequest{

    @SerializedName("version")
    private String version;

    public VersionRequest(String version) {
        this.version = version;
    }
}
