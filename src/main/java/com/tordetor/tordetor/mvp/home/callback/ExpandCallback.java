/*
 * A callback pair that is told when an item of type T expands or collapses.
 */
package com.tordetor.tordetor.mvp.home.callback;

public interface ExpandCallback<T> {
    void onExpand(T t);

    void onCollapse(T t);
}
