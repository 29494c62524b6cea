package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * v1/user/do-disturb: 1 turns do-not-disturb on, 0 off.
 */
public class FreeDisturbSubmitRequest extends BaseRequest {
    public int no_disturb;

    public FreeDisturbSubmitRequest(int noDisturb) {
        this.no_disturb = noDisturb;
    }
}
