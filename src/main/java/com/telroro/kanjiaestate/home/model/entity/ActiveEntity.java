package com.telroro.kanjiaestate.home.model.entity;

/**
 * The home page's activity answer (HomeService.getActive); HomeModel passes it on unread.
 */
public class ActiveEntity {
}
