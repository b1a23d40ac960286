/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface BaseMarkerView {
}
