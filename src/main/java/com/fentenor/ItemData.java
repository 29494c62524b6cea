package com.fentenor;

import org.json.JSONObject;

/**
 * A tracked event of a visual experiment: the path of the view whose clicks count, and the event
 * id they are tracked under.
 */
public class ItemData {
    private final JSONObject json;
    private final PathNode[] paths;

    public ItemData(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
        this.paths = PathNode.parse(this.json.optJSONArray("paths"));
    }

    public String getEventId() {
        return json.optString("event_id");
    }

    public PathNode[] getPaths() {
        return paths;
    }

    public boolean isIgnored() {
        return json.optBoolean("ignored");
    }
}
