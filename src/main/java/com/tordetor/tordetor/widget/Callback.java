/*
 * Zero-argument callback, visible only inside this package.
 */
package com.tordetor.tordetor.widget;

interface Callback {

    /**
     * 执行回调
     */
    void invoke();
}
