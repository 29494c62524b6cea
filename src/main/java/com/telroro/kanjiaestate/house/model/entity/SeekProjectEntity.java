package com.telroro.kanjiaestate.house.model.entity;

public class SeekProjectEntity {
    public static class BuyHouseInfo {
    }
    public static class FilterInfo {
    }
}
