package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.bean.FilterUpdate;
import java.util.List;

public class MapFindHousesReq extends BaseRequest {
    public FilterUpdate filter;
    public int type;
    public List<String> polygon;
}
