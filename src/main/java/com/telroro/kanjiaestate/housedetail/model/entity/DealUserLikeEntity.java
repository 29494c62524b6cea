package com.telroro.kanjiaestate.housedetail.model.entity;

/**
 * Answer to a like on a deal comment: the new count and whether the user now likes it.
 */
public class DealUserLikeEntity {
    private String like_num;
    private int is_favor;

    public String getLike_num() {
        return like_num;
    }

    public int getIs_favor() {
        return is_favor;
    }
}
