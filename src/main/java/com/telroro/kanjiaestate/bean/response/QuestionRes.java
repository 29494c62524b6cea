package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class QuestionRes extends BaseResp {
    public String project_name;
    public int total;
    public int has_more;
    public List<QuesListInfo> list;
    public List<QuesTagInfo> tag;
    public ShareAppInfo share;

    public static class QuesEmployeeInfo implements Serializable {
        public String employee_id;
        public String employee_name;
        public String avatar;
    }

    public static class QuesAnswerInfo implements Serializable {
        public String content;
        public String create_datetime;
        public QuesEmployeeInfo employee_info;
    }

    public static class QuesListInfo implements Serializable {
        public String id;
        public String title;
        public String project_id;
        public String create_datetime;
        public int answer_num;
        public int like_num;
        public int is_favor;
        public QuesAnswerInfo answer;
    }

    public static class QuesTagInfo implements Serializable {
        public String value;
    }

    public static class ShareAppInfo implements Serializable {
        public String title;
        public String content;
        public String imageurl;
        public String url;
        public String wechat_url;
    }
}
