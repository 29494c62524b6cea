/*
 * A raw HashMap that can copy another map's entries and then be filled through chained append
 * calls.
 */
package com.telroro.kanjiaestate.housedetail.view.utils;

import java.util.HashMap;
import java.util.Map;

public class AppendMap extends HashMap {

    public AppendMap(Map map) {
        putAll(map);
    }

    public AppendMap() {
    }

    public AppendMap append(String key, Object value) {
        put(key, value);
        return this;
    }
}
