/*
 * Groups a rule name and a name with a list of StaffBean entries; all three are read-only.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_AddUnAttendance {
    private String rule_name;
    private String name;
    private List<StaffBean> staff;

    public String getRule_name() {
        return rule_name;
    }

    public String getName() {
        return name;
    }

    public List<StaffBean> getStaff() {
        return staff;
    }
}
