package com.telroro.kanjiaestate.live.model.entity;

/** Body of LiveService.updateRoomStatus. */
public class UpdateRoomStatusRequest {
}
