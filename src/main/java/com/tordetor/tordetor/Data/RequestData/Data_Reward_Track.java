/*
 * Holds a content string and its addtime, both as text.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Reward_Track {
    private String content;
    private String addtime;

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }
}
