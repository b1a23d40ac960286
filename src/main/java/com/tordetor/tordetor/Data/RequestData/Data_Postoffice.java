/*
 * Read-only record of posi_id, posi_name, depart_name and an int posi_status, except that
 * posi_name has a setter so the name can be replaced in place.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Postoffice {
    private String posi_id;
    private String posi_name;
    private String depart_name;
    private int posi_status;

    public String getPosi_id() {
        return posi_id;
    }

    public String getPosi_name() {
        return posi_name;
    }

    public void setPosi_name(String posi_name) {
        this.posi_name = posi_name;
    }

    public String getDepart_name() {
        return depart_name;
    }

    public int getPosi_status() {
        return posi_status;
    }
}
