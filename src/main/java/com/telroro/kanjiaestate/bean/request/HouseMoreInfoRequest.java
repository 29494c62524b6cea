package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseMoreInfoRequest extends BaseRequest {
}
