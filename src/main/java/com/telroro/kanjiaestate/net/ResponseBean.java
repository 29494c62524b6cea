package com.telroro.kanjiaestate.net;

import java.io.Serializable;

/**
 * Envelope of every {@link ServerApi} reply: a result code (0 is success, see api.Api), a message
 * and the payload.
 */
public class ResponseBean<T> implements Serializable {
    public int code;
    public String msg;
    public T data;
}
