package com.fentenor;

import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * The current values of a view's editable properties, by property name.
 */
public class JsonCollector {
    private static final JsonCollector INSTANCE = new JsonCollector();

    public static JsonCollector getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the values to into, or to a new object when into is null.
     */
    public JSONObject collect(View view, JSONObject into) {
        JSONObject json = into == null ? new JSONObject() : into;
        if (view == null) {
            return json;
        }
        try {
            json.put("visibility", String.valueOf(view.getVisibility()));
            json.put("alpha", String.valueOf(view.getAlpha()));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                json.put("text", textView.getText().toString());
                json.put("textColor", String.valueOf(textView.getCurrentTextColor()));
                json.put("hint", LayoutPositions.getHint(textView));
                json.put("maxLines", String.valueOf(textView.getMaxLines()));
            }
        } catch (Exception e) {
            AdhocLog.logError(e);
        }
        return json;
    }
}
