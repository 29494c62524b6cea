package com.fentenor;

import android.graphics.Color;
import android.view.View;

import org.json.JSONObject;

/**
 * ListView渲染处理类
 */
public class RenderListView extends BaseRender {
    private final static String TAG = "RenderListView";

    public RenderListView() {
    }

    private boolean isColorProperty(String property) {
        return PropertyCodes.getCode(property) == 1013;
    }

    @Override
    boolean isPropertyChanged(View view, RenderProperty property) {
        // Base-class checks come first; the current value is read only when they report no change.
        if (super.isPropertyChanged(view, property)) {
            return true;
        }

        JSONObject jsonObject = JsonCollector.getInstance().collect(view, null);
        AdhocLog.logLongError(TAG, "invalid -------- current json = " + jsonObject);

        String prop = property.getPropertyName();
        String newValue = property.getValue();
        String oldValue = jsonObject.optString(prop);

        AdhocLog.logLongError(TAG, "invalid -------- property = " + prop + "////value = " + newValue + "/////currentValue = " + oldValue);

        // Colour values are compared as ints: the new value goes through Color.parseColor and the
        // stored one through Integer.parseInt, so "#FF0000" (-65536) equals a stored "-65536".
        if (this.isColorProperty(prop)) {
            AdhocLog.logLongError(TAG, "invalid -------- turn color = " + Color.parseColor(newValue));
            return oldValue.isEmpty() || Color.parseColor(newValue) != Integer.parseInt(oldValue);
        }

        return !newValue.equals(oldValue);
    }

    @Override
    public boolean isNeedRevert(RenderTask task) {
        AdhocLog.logLongError(TAG, "isNeedRevert -------- ");
        return super.isNeedRevert(task);
    }

    @Override
    void applyRender(RenderTask task) {
    }
}
