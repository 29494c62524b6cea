package com.telroro.kanjiaestate.house.model.entity;

public class HelpFindRoomResultRequest {
    public static class Filter {
    }
}
