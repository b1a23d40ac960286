/*
 * Read-only list item with subject id, name, add time and two type fields, plus a read state
 * stored twice: as the integer is_read and as the text is_readStr.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_CCItem {
    private String subject_id;
    private String realname;
    private String addtime;
    private String types;
    private int ttypes;
    private int is_read;
    private String is_readStr;

    public String getSubject_id() {
        return subject_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getTypes() {
        return types;
    }

    public int getTtypes() {
        return ttypes;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * The two setters update read state in place and are independent of each other, so changing
     * is_read does not update is_readStr.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getIs_readStr() {
        return is_readStr;
    }

    public void setIs_readStr(String is_readStr) {
        this.is_readStr = is_readStr;
    }
}
