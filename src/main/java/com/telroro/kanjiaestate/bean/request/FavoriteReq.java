package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import java.util.List;

public class FavoriteReq extends BaseRequest {
    public List<String> project_id;
    public int status;
}
