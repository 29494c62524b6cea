package com.telroro.kanjiaestate.center.model.entity;

/**
 * 显示自由勿扰 (v4/user/show-disturb): 1 when do-not-disturb is on.
 */
public class FreeDisturbContentEntity {
    public int no_disturb;
}
