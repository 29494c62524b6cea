package com.telroro.kanjiaestate.robot.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.HashMap;
import java.util.List;

/**
 * Stores the user's answers: question key to the chosen values.
 */
public class DialogueUploadRequest extends BaseRequest {
    public HashMap<String, List<String>> filter;

    public DialogueUploadRequest(HashMap<String, List<String>> filter) {
        this.filter = filter;
    }
}
