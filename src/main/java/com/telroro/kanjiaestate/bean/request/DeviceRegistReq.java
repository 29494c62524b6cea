/*
 * Device registration payload made of string identifiers and version fields. Unlike the other
 * request holders, it does not extend BaseRequest.
 */
package com.telroro.kanjiaestate.bean.request;

public class DeviceRegistReq {
    public String android_id;
    public String imei;
    public String sensors_distinct_id;
    public String wlan_mac;
    public String telroro_customer_id;
    public String device_id;
    public String app_id;
    public String app_mjb_id;
    public String jpush_regid;
    public String app_version;
    public String agency;
    public String agent;
    public String version;
    public String unique_id;
    /**
     * Every new instance starts with type set to 1 unless it is reassigned.
     */
    public int type = 1;
}
