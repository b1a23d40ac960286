/*
 * Serializable work-history entry with id, company and start and end times as strings; every field
 * has a getter and a setter.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class WorkArrEntity implements Serializable {
    private String exper_id;
    private String company;
    private String starttime;
    private String endtime;

    public String getExper_id() {
        return exper_id;
    }

    public void setExper_id(String exper_id) {
        this.exper_id = exper_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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
