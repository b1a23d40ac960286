/*
 * Serializable record of one project with id, title and start and end times kept as strings. Every
 * field has a getter and a setter, so screens can build or edit entries.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

/**
 * Serializable lets whole entries pass through an Intent extra or a Bundle.
 */
public class ProjectArrEntity implements Serializable {
    private String project_id;
    private String title;
    private String starttime;
    private String endtime;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
