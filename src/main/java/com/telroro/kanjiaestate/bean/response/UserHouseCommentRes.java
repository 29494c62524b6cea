package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class UserHouseCommentRes extends BaseResp {
    public String project_id;
    public String name;
    public String index_img;
    public String sale_status;              //销售状态
    public String price;
    public String address;
    public String acreage;
    public List<String> tags;
    public List<UserStatus> user_status;    //点评身份

    public static class UserStatus {
        public String name;
        public String value;
    }
}
