// Stand-in for yongchun's ImageSelector (com.yongchun.library): one picked image, by file path and/or content Uri.
package com.yongchun.library.model;

import android.net.Uri;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;
    private final transient Uri uri;

    public LocalMedia(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }
}
