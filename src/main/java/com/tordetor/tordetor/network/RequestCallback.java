package com.tordetor.tordetor.network;

/** What a presenter hands back to its view: the payload, or the error's message. */
public interface RequestCallback<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}
