/*
 * Holds a long s_time and a list of Data_LeaveStaff_People, the same element type that
 * Data_LeaveStaff uses for its people.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_MonthLeaveRecord {
    private long s_time;
    private List<Data_LeaveStaff_People> data;

    public long getS_time() {
        return s_time;
    }

    public void setS_time(long s_time) {
        this.s_time = s_time;
    }

    public List<Data_LeaveStaff_People> getData() {
        return data;
    }

    public void setData(List<Data_LeaveStaff_People> data) {
        this.data = data;
    }
}
