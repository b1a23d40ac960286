/*
 * Read-only log entry with a realname, an image string and content text.
 */
package com.tordetor.tordetor.Data.RequestData;

public class EditLogInfo {
    private String realname;
    private String img;
    private String content;

    public String getRealname() {
        return realname;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
