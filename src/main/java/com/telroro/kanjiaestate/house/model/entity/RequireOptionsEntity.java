package com.telroro.kanjiaestate.house.model.entity;

public class RequireOptionsEntity {
    public static class Filter {
    }
    public static class FocusHouse {
    }
    public static class HelpBanner {
    }
    public static class Price {
    }
}
