package com.telroro.kanjiaestate.center.model.entity;

/**
 * Reply of /v1/favorite/operation: the status applied and how many favourites are left.
 */
public class CollectionDeleteDataEntity {
    public int status;
    public int count;
}
