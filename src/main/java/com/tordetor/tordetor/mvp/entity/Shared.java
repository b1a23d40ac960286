/*
 * Serializable holder of a share type, title, text and url; only sharedType has a setter, so the
 * other three stay null unless filled another way, such as deserialization.
 */
package com.tordetor.tordetor.mvp.entity;

import java.io.Serializable;

public class Shared implements Serializable {
    private int sharedType;
    private String title;
    private String text;
    private String url;

    public int getSharedType() {
        return sharedType;
    }

    public void setSharedType(int sharedType) {
        this.sharedType = sharedType;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
