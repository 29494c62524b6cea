/*
 * Like Tab, pairs a type code with a title using the same constant values, and adds slots for a
 * Fragment and a TextView.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import java.io.Serializable;

public final class TabItem implements Serializable {

    private static final long serialVersionUID = -1;

    // 默认tab
    public static final int TAB_TYPE_DEFAULT = 1;
    // 最新tab
    public static final int TAB_TYPE_NEWS = 1;
    // 推荐
    public static final int TAB_TYPE_RECOMMEND = 2;
    // 视频
    public static final int TAB_TYPE_VIDEO = 3;
    // Q&A
    public static final int TAB_TYPE_QA = 4;

    public int type;
    public String title;
    /**
     * Only the three-argument constructor sets fragment; textView stays null until assigned.
     */
    public Fragment fragment;
    public TextView textView;

    public TabItem() {
    }

    public TabItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Delegates to the two-argument constructor first, so type and title are set before fragment.
     */
    public TabItem(int type, String title, Fragment fragment) {
        this(type, title);
        this.fragment = fragment;
    }
}
