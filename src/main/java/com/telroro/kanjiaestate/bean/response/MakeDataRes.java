package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;

public class MakeDataRes extends BaseResp {

    public static class CityHouseInfo implements Serializable {
    }
}
