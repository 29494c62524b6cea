/*
 * City list response; each entry pairs a string city id with its display name.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class CityRes extends BaseResp {
    public List<CityListInfo> list;

    public class CityListInfo {
        public String city_id;
        public String city_name;
    }
}
