/*
 * Holds one project entry: an int id plus title, link, duty, description, and start and end times,
 * all kept as text. Because the times are Strings, no ordering or date check happens here. The
 * sample in the block comment shows bare years, and any text is accepted.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Project {
    /**
     * project_id : 1
     * endtime : 2017
     * duty : 负责什么
     * starttime : 2014
     * describe : 描述描述
     * title : 项目叫什么
     * url : 项目链接
     */


    private int project_id;
    /**
     * These String fields read null until set, while project_id reads 0 because it is a primitive
     * int.
     */
    private String endtime;
    private String duty;
    private String starttime;
    private String describe;
    private String title;
    private String url;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getDuty() {
        return duty;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
