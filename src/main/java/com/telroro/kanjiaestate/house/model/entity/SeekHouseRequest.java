package com.telroro.kanjiaestate.house.model.entity;

public class SeekHouseRequest {
    public static class Filter {
    }
}
