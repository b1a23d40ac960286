/*
 * Serializable notice with id, title, content, publisher, add time and type, plus three state
 * fields of different kinds: the integer is_read, the string is_hide and the boolean is_delete.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class Data_EnterpriseBulletin implements Serializable {
    private String notice_id;
    private String title;
    private String content;
    private String publisher;
    private String addtime;
    private String type;
    private int is_read;
    /**
     * A string, not a boolean, so checks must compare its text.
     */
    private String is_hide;
    private boolean is_delete;

    public String getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getType() {
        return type;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getIs_hide() {
        return is_hide;
    }

    /**
     * The getter is named is_delete() rather than the isIs_ form other classes use.
     */
    public boolean is_delete() {
        return is_delete;
    }
}
