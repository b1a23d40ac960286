/*
 * A RequestCallback under another name; it adds no methods of its own.
 */
package com.tordetor.tordetor.network;

public interface ResultCallback<T> extends RequestCallback<T> {
}
