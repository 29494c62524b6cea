package com.telroro.kanjiaestate.bean.response;

import java.io.Serializable;

/**
 * A name/value filter option; as the reply of /v4/common/location, the city the phone is in.
 */
public class CurrenCityInfo implements Serializable {
    public String city_id;
    public String city_name;
    public String name;
    public String value;
    public String city_id;
    public String city_name;
}
