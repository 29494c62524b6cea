/*
 * Pairs a tab type code with its title. DEFAULT and NEWS share the value 1, and the no-argument
 * constructor leaves type 0, which matches no constant.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import java.io.Serializable;

public final class Tab implements Serializable {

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

    public Tab() {
    }

    public Tab(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
