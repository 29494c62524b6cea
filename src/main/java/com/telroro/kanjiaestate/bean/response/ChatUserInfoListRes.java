/*
 * Participant summary: a head count as text and avatar URLs, with getters that replace null with
 * empty values.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.ArrayList;
import java.util.List;

public class ChatUserInfoListRes extends BaseResp {

    public String people_num;
    public List<String> head_imgs;  //头像url

    public String getPeople_num() {
        // A missing count comes back as "" rather than "0".
        if (people_num == null)
            return "";
        return people_num;
    }

    public List<String> getHead_imgs() {
        // A new list is returned on each null read and is not stored, so items added to it are
        // lost.
        if (head_imgs == null)
            return new ArrayList<>();
        return head_imgs;
    }
}
