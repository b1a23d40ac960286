/*
 * Holds an int rzstatus, 0 by default, and a posi_id string, null by default, and prints both
 * through toString.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_AddPosition {

    private int rzstatus;
    private String posi_id;

    public String getPosi_id() {
        return posi_id;
    }

    public void setPosi_id(String posi_id) {
        this.posi_id = posi_id;
    }

    public int getRzstatus() {
        return rzstatus;
    }

    public void setRzstatus(int rzstatus) {
        this.rzstatus = rzstatus;
    }

    @Override
    public String toString() {
        // Quotes posi_id but not the int rzstatus, so an unset id prints as 'null'.
        return "Data_AddPosition{" +
                "rzstatus=" + rzstatus +
                ", posi_id='" + posi_id + '\'' +
                '}';
    }
}
