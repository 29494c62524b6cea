/*
 * Paged consultant list response: a has_more flag and SubManInfo entries.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.bean.SubManInfo;
import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class ConsultListRes extends BaseResp {
    public int has_more;
    public List<SubManInfo> list;
}
