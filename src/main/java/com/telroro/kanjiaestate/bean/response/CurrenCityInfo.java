package com.telroro.kanjiaestate.bean.response;

import java.io.Serializable;

public class CurrenCityInfo implements Serializable {
    public String name;
    public String value;
}
