package com.telroro.kanjiaestate.housedetail.model.entity;

import java.util.List;

/**
 * A project's timeline: openings, handovers.
 */
public class TimesEntity {
    public List<TimeBean> list;

    /** One event of the timeline. */
    public static class TimeBean {
        public String title;
        public String time;
        public String content;
    }
}
