/*
 * Wraps a list of Data_EnterpriseBulletin entries together with a boolean is_edit flag, so one
 * object carries both.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

/**
 * 公告bean类
 */

public class Data_EnterpAnnouncement {
    private boolean is_edit;

    private List<Data_EnterpriseBulletin> list;

    /**
     * The boolean getter uses the get prefix, giving getIs_edit rather than an is-style name.
     */
    public boolean getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public List<Data_EnterpriseBulletin> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference; null stays null, and getList returns the same list it was
     * given.
     */
    public void setList(List<Data_EnterpriseBulletin> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "Data_EnterpAnnouncement{" +
                "is_edit=" + is_edit +
                ", list=" + list +
                '}';
    }

}
