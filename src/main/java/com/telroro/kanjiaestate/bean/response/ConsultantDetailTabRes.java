/*
 * Consultant page tab data: review, Q&A and viewed-project entries, each a ReviewInfo holding a
 * name and a count.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class ConsultantDetailTabRes extends BaseResp {
    public DetailCommentTabInfo comment_tab;

    public class DetailCommentTabInfo {
        public ReviewInfo review;
        public ReviewInfo qa;
        public ReviewInfo see_project;
    }

    public class ReviewInfo {
        public String name;
        public int num;
    }
}
