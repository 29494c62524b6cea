/*
 * Wraps one page of feed results. Cards arrive in list, while data holds bare IntelligenceInfo
 * items, and paging state comes as nextPage and the int flag hasMore.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class IntelligenceList implements Serializable {

    private static final long serialVersionUID = -1;

    @SerializedName("list")
    public List<Intelligence> list;
    @SerializedName("next_page")
    public int nextPage;
    @SerializedName("has_more")
    public int hasMore;
    // 信息流
    @SerializedName("data")
    public List<Intelligence.IntelligenceInfo> data;
    @SerializedName("total")
    public String total;
    @SerializedName("new_info_num")
    public String newsInfoNum;
}
