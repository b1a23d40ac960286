/*
 * Read-only record of one task: identifiers, title, type, person's name, start and end times as
 * strings, plus status flags. status and is_ok are ints while is_read is a String, so each flag
 * needs its own comparison.
 */
package com.tordetor.tordetor.Data.RequestData;

public class MyTaskInfo {
    private int task_id;
    private String query_id;
    private String title;
    private String tasktype;
    private String realname;
    private String addtime;
    private String endtime;
    /**
     * Compared as an int; is_read below is held as text instead.
     */
    private int status;
    private int is_ok;
    private String is_read;

    public int getTask_id() {
        return task_id;
    }

    public String getQuery_id() {
        return query_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTasktype() {
        return tasktype;
    }

    public String getRealname() {
        return realname;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_ok() {
        return is_ok;
    }

    public String getIs_read() {
        return is_read;
    }
}
