/*
 * Names one department and lists its staff as EnterpStaffInfo entries.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class EnterpDepartStaffInfo {
    private String name;
    private List<EnterpStaffInfo> staff;

    public String getName() {
        return name;
    }

    public List<EnterpStaffInfo> getStaff() {
        return staff;
    }
}
