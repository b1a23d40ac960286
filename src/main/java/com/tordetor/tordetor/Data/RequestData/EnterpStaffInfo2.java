package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class EnterpStaffInfo2 {
    private String name;
    private List<EnterpStaffInfo1> staff;

    public String getName() {
        return name;
    }

    public List<EnterpStaffInfo1> getStaff() {
        return staff;
    }
}
