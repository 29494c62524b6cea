package com.fentenor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One step of a view path from a window's root view: the index of the child in its parent, and
 * whether that child is an item of a list (its index is then the item position).
 */
public class PathNode {
    private final int index;
    private final boolean listItem;

    public PathNode(int index, boolean listItem) {
        this.index = index;
        this.listItem = listItem;
    }

    public int getIndex() {
        return index;
    }

    public boolean isListItem() {
        return listItem;
    }

    static PathNode[] parse(JSONArray array) {
        if (array == null) {
            return new PathNode[0];
        }
        PathNode[] nodes = new PathNode[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONObject node = array.optJSONObject(i);
            nodes[i] = node == null ? new PathNode(array.optInt(i), false)
                    : new PathNode(node.optInt("index"), node.optBoolean("list_item"));
        }
        return nodes;
    }
}
