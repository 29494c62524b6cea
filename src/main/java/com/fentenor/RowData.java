package com.fentenor;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The changes of one view of a visual experiment: its path, its property changes and the flags
 * that say whether it is skipped and whether its text is kept against later edits.
 */
public class RowData implements Parcelable {
    private final JSONObject json;
    private final PathNode[] paths;
    private final List<RenderProperty> properties = new ArrayList<>();

    public RowData(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
        this.paths = PathNode.parse(this.json.optJSONArray("paths"));
        JSONArray array = this.json.optJSONArray("properties");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject property = array.optJSONObject(i);
                if (property != null) {
                    properties.add(RenderProperty.parse(property));
                }
            }
        }
    }

    public PathNode[] getPaths() {
        return paths;
    }

    public List<RenderProperty> getProperties() {
        return properties;
    }

    public boolean isIgnored() {
        return json.optBoolean("ignored");
    }

    public boolean isWatchDisabled() {
        return json.optBoolean("watch_disabled");
    }

    public boolean isWatchSkipped() {
        return json.optBoolean("watch_skipped");
    }

    @Override
    public String toString() {
        return json.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json.toString());
    }

    public static final Creator<RowData> CREATOR = new Creator<RowData>() {
        @Override
        public RowData createFromParcel(Parcel source) {
            try {
                return new RowData(new JSONObject(source.readString()));
            } catch (JSONException e) {
                return new RowData(null);
            }
        }

        @Override
        public RowData[] newArray(int size) {
            return new RowData[size];
        }
    };
}
