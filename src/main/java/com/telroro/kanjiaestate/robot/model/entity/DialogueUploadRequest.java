package com.telroro.kanjiaestate.robot.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.HashMap;

/**
 * Stores the user's answers: question key to the chosen values.
 */
public class DialogueUploadRequest extends BaseRequest {
    public HashMap<String, Object> filter;

    public DialogueUploadRequest(HashMap<String, Object> filter) {
        this.filter = filter;
    }
}
