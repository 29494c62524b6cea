package com.fentenor;

import org.json.JSONObject;

/**
 * One property change of a visual experiment: the property name, its new value with the type of
 * that value, and the value it had before.
 */
public class RenderProperty {
    private final String name;
    private final String value;
    private final String valueType;
    private final String oldValue;

    public RenderProperty(String name, String value, String valueType, String oldValue) {
        this.name = name;
        this.value = value;
        this.valueType = valueType;
        this.oldValue = oldValue;
    }

    static RenderProperty parse(JSONObject json) {
        return new RenderProperty(json.optString("name"), json.optString("value"),
                json.optString("value_type"), json.has("old_value") ? json.optString("old_value") : null);
    }

    public String getName() {
        return name;
    }

    public String getPropertyName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public String getOldValue() {
        return oldValue;
    }

    /**
     * The same property set back to its old value.
     */
    public RenderProperty reverted() {
        return new RenderProperty(name, oldValue, valueType, value);
    }

    @Override
    public String toString() {
        return "RenderProperty{" + name + "=" + value + " (" + valueType + "), old=" + oldValue + "}";
    }
}
