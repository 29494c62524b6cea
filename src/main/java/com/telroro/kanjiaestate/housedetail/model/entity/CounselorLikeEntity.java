package com.telroro.kanjiaestate.housedetail.model.entity;

/**
 * Answer to a like on a counselor's review.
 */
public class CounselorLikeEntity {
    private FavorBean favor;

    public FavorBean getFavor() {
        return favor;
    }

    public static class FavorBean {
        private int like_show;
        private int is_favor;

        public int getLike_show() {
            return like_show;
        }

        public int getIs_favor() {
            return is_favor;
        }
    }
}
