package com.telroro.kanjiaestate.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of every {@link ServerApi} reply: a result code (0 is success, see api.Api), a message
 * and the payload.
 */
public class ResponseBean<T> implements Serializable {
    public int code;
    @SerializedName("msg")
    public String errMsg;
    public T data;
}
