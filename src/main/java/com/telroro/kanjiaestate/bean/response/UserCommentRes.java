package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserCommentRes extends BaseResp {
    public String selected;
    public int has_more;
    public List<CateInfo> cate;
    public List<ParamOrderInfo> param_order;
    public List<UserInfo> list;

    public static class CateInfo implements Serializable {
        public String title;
        public String value;
        public int num;
    }

    public static class ParamOrderInfo implements Serializable {
        public String title;
        public String value;
    }

    public static class UserInfo implements Serializable {
        public String comment_id;
        public String user_name;
        public String user_avatar;
        public String comment;
        public int score;
        public int like_num;
        public int is_like;                 //1 已赞
        public String create_datetime;
        public ArrayList<String> images;
    }
}
