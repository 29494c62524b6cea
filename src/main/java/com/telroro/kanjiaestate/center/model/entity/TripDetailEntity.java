package com.telroro.kanjiaestate.center.model.entity;

/**
 * One trip (v1/user/trip-detail).
 */
public class TripDetailEntity {
    public String id;
    public String title;
    public String status;
    public String back_url;
}
