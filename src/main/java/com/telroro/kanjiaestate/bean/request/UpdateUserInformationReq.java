package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class UpdateUserInformationReq extends BaseRequest {
    public String username;
    public String sex;
    public String avatar;
}
