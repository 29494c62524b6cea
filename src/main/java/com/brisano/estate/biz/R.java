package com.brisano.estate.biz;

/**
 * Resource ids of this module, linked into the app's resource table.
 */
public final class R {
    public static final class id {
        public static final int item_view_tag_key = com.telroro.kanjiaestate.R.id.item_view_tag_key;
    }
}
