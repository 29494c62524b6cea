package com.telroro.kanjiaestate.house.model.entity;

public class HelpFindRoomResultEntity {
    public static class ServiceProvidersInfo {
    }
}
