/*
 * Read-only notice with id, title, content, time and type, all kept as strings.
 */
package com.tordetor.tordetor.Data.RequestData;

public class TopNoticeInfo {
    private String id;
    private String title;
    private String content;
    private String addtime;
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getType() {
        return type;
    }
}
