package com.telroro.kanjiaestate.live.model.entities;

/** Body or reply of the live-room calls in api.service.LiveService. */
public class RoomReq {
}
