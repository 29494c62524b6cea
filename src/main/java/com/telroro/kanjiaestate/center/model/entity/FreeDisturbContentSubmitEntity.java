package com.telroro.kanjiaestate.center.model.entity;

/**
 * Reply of v1/user/do-disturb: the setting now stored.
 */
public class FreeDisturbContentSubmitEntity {
    public int no_disturb;
}
