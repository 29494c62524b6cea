package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;

public class UserLikeResponse extends BaseResp {
    public FavorInfo favor;

    public static class FavorInfo implements Serializable {
        public int like_num;
        public int is_favor;
    }
}
