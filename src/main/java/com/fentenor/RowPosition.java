package com.fentenor;

/**
 * The list row that a change or event applies to: the index of the first list-item node of its
 * path, or -1 when its path has none.
 */
public class RowPosition {
    private final int row;
    private final PathNode[] innerPath;

    private RowPosition(PathNode[] paths) {
        int found = -1;
        int at = paths == null ? 0 : paths.length;
        for (int i = 0; paths != null && i < paths.length; i++) {
            if (paths[i].isListItem()) {
                found = paths[i].getIndex();
                at = i + 1;
                break;
            }
        }
        this.row = found;
        int size = paths == null ? 0 : paths.length - at;
        this.innerPath = new PathNode[size];
        if (size > 0) {
            System.arraycopy(paths, at, innerPath, 0, size);
        }
    }

    public static RowPosition fromRow(RowData data) {
        return new RowPosition(data.getPaths());
    }

    public static RowPosition fromItem(ItemData data) {
        return new RowPosition(data.getPaths());
    }

    public int getRow() {
        return row;
    }

    /**
     * The path below the row's item view.
     */
    public PathNode[] getInnerPath() {
        return innerPath;
    }
}
