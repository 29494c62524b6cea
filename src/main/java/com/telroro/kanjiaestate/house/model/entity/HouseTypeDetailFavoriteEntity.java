package com.telroro.kanjiaestate.house.model.entity;

/**
 * Answer to collect (status 1) or un-collect (status 2) a house type.
 */
public class HouseTypeDetailFavoriteEntity {
    public int status;
}
