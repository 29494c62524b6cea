package com.telroro.kanjiaestate.housedetail.model.entity;

import java.util.List;

/**
 * A page of news.
 */
public class NewsEntity {
    public int total;
    public List<NewsBean> list;

    /** One news item. */
    public static class NewsBean {
        public String news_id;
        public String project_id;
        public String title;
        public String content;
        public String publish_datetime;
    }
}
