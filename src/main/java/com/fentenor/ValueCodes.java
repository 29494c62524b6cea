package com.fentenor;

/**
 * Codes of the value types of an image property: an image URL, a colour fill, or none.
 */
public class ValueCodes {
    public static int codeOf(String valueType) {
        if ("url".equals(valueType)) {
            return 10001;
        }
        if ("color".equals(valueType)) {
            return 10002;
        }
        if ("none".equals(valueType)) {
            return 10003;
        }
        return 0;
    }
}
