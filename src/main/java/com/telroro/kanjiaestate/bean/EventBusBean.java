package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;

import java.util.List;

/**
 * EventBus message: subscribers act on its key and read the fields that key carries.
 */
public class EventBusBean {
    private String key;
    private String string;
    private int position;
    private List listData;
    private Object obj;
    /**
     * The floating banner's texts (key "show_floating_view").
     */
    public String face;
    public String title;
    public String content;
    /**
     * The buy-house demand card's projects and choices (keys "card_house", "filter_options").
     */
    public HouseListEntity houseListEntity;
    public BuyHouseDemandRequest.Filter filter;

    public EventBusBean() {
    }

    public EventBusBean(String key) {
        this.key = key;
    }

    public EventBusBean(String key, String string) {
        this.key = key;
        this.string = string;
    }

    public EventBusBean(String key, String string, int position) {
        this.key = key;
        this.string = string;
        this.position = position;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List getListData() {
        return listData;
    }

    public void setListData(List listData) {
        this.listData = listData;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
