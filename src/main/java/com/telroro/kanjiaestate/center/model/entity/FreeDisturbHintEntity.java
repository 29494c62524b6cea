package com.telroro.kanjiaestate.center.model.entity;

/**
 * 自由勿扰 控制配置 (v4/user/cancel-disturb-msg).
 */
public class FreeDisturbHintEntity {
    public int no_disturb;
    public String msg;
}
