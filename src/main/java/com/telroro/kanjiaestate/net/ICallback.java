package com.telroro.kanjiaestate.net;

/**
 * Result of a request deployed by mvp.BaseModel: onCompleted gets every reply the server sent,
 * whatever its code; onFailed gets the message of a request that brought no reply.
 */
public interface ICallback<T> {
    void onCompleted(T t);

    void onFailed(String msg);
}
