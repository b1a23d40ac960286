/*
 * A single-method callback that passes one value of type T back.
 */
package com.tordetor.tordetor.mvp.home.callback;

public interface BackCallback<T> {
    void back(T t);
}
