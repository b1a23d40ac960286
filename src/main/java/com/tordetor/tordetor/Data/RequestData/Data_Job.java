/*
 * Read-only work-history entry: company, position, start and end times and a describe text; the
 * times are strings, so sorting entries requires parsing them.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Job {
    private String company;
    private String position;
    private String starttime;
    private String endtime;
    private String describe;

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getDescribe() {
        return describe;
    }
}
