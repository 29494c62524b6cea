package com.telroro.kanjiaestate.im.model.entity;

import java.util.List;

/**
 * The reasons a user may give for blocking a chat partner.
 */
public class ChatBlackReasonEntity {
    private List<Reason> list;

    public List<Reason> getList() {
        return list;
    }

    public static class Reason {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
