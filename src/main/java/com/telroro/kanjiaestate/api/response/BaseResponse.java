package com.telroro.kanjiaestate.api.response;

import com.telroro.kanjiaestate.api.Api;

import java.io.Serializable;

/**
 * Envelope of every api.service reply: a result code (see {@link Api}), a message and the payload.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == Api.RESPONSE_CODE_SUCCESS;
    }
}
