package com.fentenor;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes of the view properties a visual experiment can change; 0 for an unknown name.
 */
public class PropertyCodes {
    private static final Map<String, Integer> CODES = new HashMap<>();

    static {
        CODES.put("visibility", 1001);
        CODES.put("backgroundColor", 1002);
        CODES.put("alpha", 1003);
        CODES.put("gravity", 1011);
        CODES.put("text", 1012);
        CODES.put("textColor", 1013);
        CODES.put("textSize", 1014);
        CODES.put("ellipsize", 1015);
        CODES.put("maxLines", 1016);
        CODES.put("textGravity", 1019);
        CODES.put("image", 1020);
        CODES.put("orientation", 1021);
        CODES.put("hint", 1022);
        CODES.put("maxValue", 1023);
        CODES.put("minValue", 1024);
        CODES.put("checked", 1025);
        CODES.put("indeterminate", 1026);
        CODES.put("progress", 1027);
        CODES.put("max", 1028);
        CODES.put("numStars", 1029);
        CODES.put("rating", 1030);
        CODES.put("stepSize", 1031);
        CODES.put("textStyle", 1032);
        CODES.put("textIsSelectable", 1033);
    }

    public static int codeOf(String name) {
        Integer code = name == null ? null : CODES.get(name);
        return code == null ? 0 : code;
    }

    public static int getCode(String name) {
        return codeOf(name);
    }
}
