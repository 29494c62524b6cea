/*
 * Consultant detail response holding one ConsultantListRes.ConsultantListInfo as info.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class ConsultantDetailRes extends BaseResp {
    public ConsultantListRes.ConsultantListInfo info;
}
