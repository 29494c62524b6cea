package com.telroro.kanjiaestate.house.model.entity;

public class HouseTypeMarketingControlEntity {
    public static class Module {
    }
    public static class SelectInfo {
    }
}
