package com.telroro.kanjiaestate.house.model.entity;

public class HouseTypeDetailEntity {
    public static class DiscountInfo {
    }
    public static class ListInfo {
    }
    public static class OtherHouseList {
    }
    public static class SubTypeInfo {
    }
}
