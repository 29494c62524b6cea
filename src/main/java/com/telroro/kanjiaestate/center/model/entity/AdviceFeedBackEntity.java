package com.telroro.kanjiaestate.center.model.entity;

/**
 * Reply of /v1/common/suggest: the id the suggestion was stored under.
 */
public class AdviceFeedBackEntity {
    public String id;
    public int result;
}
