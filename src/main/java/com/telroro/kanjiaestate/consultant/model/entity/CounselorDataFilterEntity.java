package com.telroro.kanjiaestate.consultant.model.entity;

import java.util.List;

/**
 * The sort choices of the consultant list.
 */
public class CounselorDataFilterEntity {
    public List<Sort> list;

    public static class Sort {
        public int sort;
        public String name;
    }
}
