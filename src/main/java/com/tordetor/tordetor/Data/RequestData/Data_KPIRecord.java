/*
 * KPI record row with list id, title, score and surplus as text, add time, an is_oneself flag and
 * an integer is_read.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_KPIRecord {
    private String list_id;
    private String title;
    private String score;
    private String surplus;
    private String addtime;
    /**
     * Its getter is named is_oneself() rather than the isIs_ form used elsewhere.
     */
    private boolean is_oneself;
    private int is_read;

    public String getList_id() {
        return list_id;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getAddtime() {
        return addtime;
    }

    public boolean is_oneself() {
        return is_oneself;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * The only mutable field; all the others stay as they were filled.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
