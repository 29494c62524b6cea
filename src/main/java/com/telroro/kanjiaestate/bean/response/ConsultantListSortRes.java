/*
 * Sort options for the consultant list; each pairs a display name with an integer value.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class ConsultantListSortRes extends BaseResp {
    public List<SortInfo> sort; //排序条件

    public class SortInfo {
        public String name;
        public int value;
    }
}
