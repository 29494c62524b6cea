package com.fentenor.adhocsdk;

import org.json.JSONObject;

/**
 * The experiment flags of this client: flag name to the value of the variant it is in.
 */
public class ExperimentFlags {

    private final JSONObject flags;

    public ExperimentFlags(JSONObject flags) {
        this.flags = flags == null ? new JSONObject() : flags;
    }

    public JSONObject getRawFlags() {
        return flags;
    }

    /**
     * A flag that is not set, or whose value is not of the default's type, reads as the default.
     */
    @SuppressWarnings("unchecked")
    public <T> T getFlag(String key, T defaultValue) {
        Object value = flags.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        if (defaultValue == null || defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        if (defaultValue instanceof Boolean) {
            if (value instanceof Boolean) {
                return (T) value;
            }
            String text = String.valueOf(value);
            return "true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)
                    ? (T) Boolean.valueOf(text) : defaultValue;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (defaultValue instanceof Long) {
                return (T) Long.valueOf(number.longValue());
            }
            if (defaultValue instanceof Double) {
                return (T) Double.valueOf(number.doubleValue());
            }
            if (defaultValue instanceof Float) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        return defaultValue;
    }

    @Override
    public String toString() {
        return flags.toString();
    }
}
