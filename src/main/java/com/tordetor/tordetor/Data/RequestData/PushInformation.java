/*
 * Read-only key and value pair; neither has a setter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class PushInformation {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
