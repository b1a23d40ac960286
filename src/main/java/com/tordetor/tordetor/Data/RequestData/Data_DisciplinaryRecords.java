/*
 * One record row with a list id, types, content, add time and an integer is_read flag.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_DisciplinaryRecords {
    private String list_id;
    private String types;
    private String content;
    private String addtime;
    private int is_read;

    public String getList_id() {
        return list_id;
    }

    public String getTypes() {
        return types;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * This is the only setter, so read state is the one field callers can change after the object
     * is filled.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
