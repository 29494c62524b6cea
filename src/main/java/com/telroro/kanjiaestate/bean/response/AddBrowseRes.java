/*
 * Response model that adds one count, held as a string, to the shared BaseResp fields.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class AddBrowseRes extends BaseResp {
    public String count;
}
