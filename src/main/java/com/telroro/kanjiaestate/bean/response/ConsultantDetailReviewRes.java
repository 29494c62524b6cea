/*
 * Paged consultant review list with has_more and ConsultantReviewRes.ListInfo entries.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class ConsultantDetailReviewRes extends BaseResp {
    public int has_more;
    public List<ConsultantReviewRes.ListInfo> list;
}
