package com.telroro.kanjiaestate.house.model.entity;

public class HouseItemEntity {
    public static class AcreageEntity {
    }
}
