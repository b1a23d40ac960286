package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class EnterpStaffInfo2 {
    private String name;
    private List<EnterpStaffInfo> staff;

    public String getName() {
        return name;
    }

    public List<EnterpStaffInfo> getStaff() {
        return staff;
    }
}
