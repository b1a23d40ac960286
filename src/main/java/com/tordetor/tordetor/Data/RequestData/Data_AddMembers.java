/*
 * Serializable, read-only record for one member entry: query id, name, image URL, mark, position
 * and an is_addButton flag.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class Data_AddMembers implements Serializable {
    private String query_id;
    private String realname;
    private String img_url;
    private String mark;
    private String position;
    /**
     * Defaults to false; its getter is named is_addButton() instead of following the usual isX
     * form.
     */
    private boolean is_addButton;

    public String getQuery_id() {
        return query_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getMark() {
        return mark;
    }

    public String getPosition() {
        return position;
    }

    public boolean is_addButton() {
        return is_addButton;
    }
}
