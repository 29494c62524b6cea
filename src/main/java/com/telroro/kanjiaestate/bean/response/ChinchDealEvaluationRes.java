/*
 * Paged deal-evaluation response: offset and has_more track paging, list holds DealStoryListRes
 * entries, and tag groups three name-and-count blocks for deal, review and see.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class ChinchDealEvaluationRes extends BaseResp {

    /**
     * offset is kept as a string, while has_more is an int flag.
     */
    public String offset;
    public int has_more;
    public String project_search;
    public List<DealStoryListRes.DealStoryInfo> list;
    public DealInfo tag;

    public class DealInfo {
        public Deal deal;
        public Review review;
        public See see;
    }

    /**
     * Deal, Review and See share one name/num shape yet are distinct types.
     */
    public class Deal {
        public String name;
        public int num;
    }

    public class Review {
        public String name;
        public int num;
    }

    public class See {
        public String name;
        public int num;
    }

    public class SeeProLine {
        public String name;
        public String index_img;
        public String project_id;
    }
}
