package com.telroro.kanjiaestate.bean.response;

import java.io.Serializable;

public class CurrenCityInfo implements Serializable {
    public String city_id;
    public String city_name;
    public String name;
    public String value;
}
