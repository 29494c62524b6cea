package com.fentenor;

import java.util.List;

/**
 * The row changes and tracked events of one list.
 */
public class RenderData {
    private final List<RowData> rows;
    private final List<ItemData> items;

    public RenderData(List<RowData> rows, List<ItemData> items) {
        this.rows = rows;
        this.items = items;
    }

    public List<RowData> getRows() {
        return rows;
    }

    public List<ItemData> getItems() {
        return items;
    }
}
