package com.tordetor.tordetor.network;

import rx.Subscriber;

/** The subscriber callers hand to ApiManager; errors go to ErrorHandler unless overridden. */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(e);
    }
}
