/*
 * Holds a shared Intent extra key naming a source type.
 */
package com.tordetor.tordetor.mvp.home.presenter;

public class IntentKeys {
    public static String SRC_TYPE = "srcType";
}
