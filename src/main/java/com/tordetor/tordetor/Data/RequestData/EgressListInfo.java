/*
 * Read-only row of an egress list holding ids, realname, type, start and end times, duration,
 * status and is_read, every one stored as a String.
 */
package com.tordetor.tordetor.Data.RequestData;

public class EgressListInfo {
    private String read_id;
    private String egress_id;
    private String realname;
    private String egresstype;
    private String starttime;
    private String endtime;
    private String duration;
    private String status;
    /**
     * is_read is text rather than a boolean, so callers must compare its string value.
     */
    private String is_read;

    public String getRead_id() {
        return read_id;
    }

    public String getEgress_id() {
        return egress_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getEgresstype() {
        return egresstype;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getDuration() {
        return duration;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_read() {
        return is_read;
    }
}
