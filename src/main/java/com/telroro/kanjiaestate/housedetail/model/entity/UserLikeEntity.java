package com.telroro.kanjiaestate.housedetail.model.entity;

/**
 * Answer to a like on a user comment.
 */
public class UserLikeEntity {
    private FavorBean favor;

    public FavorBean getFavor() {
        return favor;
    }

    public static class FavorBean {
        private String like_num;
        private int is_favor;

        public String getLike_num() {
            return like_num;
        }

        public int getIs_favor() {
            return is_favor;
        }
    }
}
