/*
 * Paged consultant Q&A list with has_more and EastateRes.QaListInfo entries.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class ConsultantDetailQaRes extends BaseResp {
    public int has_more;
    public List<EastateRes.QaListInfo> list;
}
