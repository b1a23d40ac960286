/*
 * Read-only record of one application, with its ids, names, image URL, salary and time all kept as
 * strings; only status has a setter, so it can be updated in place.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Resume {
    private String query_id;
    private String job_id;
    private String posi_id;
    private String posi_name;
    private String enterp_name;
    private String img_url;
    /**
     * Salary and addtime are text, so no arithmetic or date comparison works on them without
     * parsing first.
     */
    private String salary;
    private String addtime;
    private String status;

    public String getQuery_id() {
        return query_id;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getPosi_id() {
        return posi_id;
    }

    public String getPosi_name() {
        return posi_name;
    }

    public String getEnterp_name() {
        return enterp_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getSalary() {
        return salary;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
