/*
 * Names a group and lists its staff through the nested StaffBean, which has the same four fields
 * as EnterpStaffInfo but is a separate type.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class EnterpExecuteStaffInfo {
    private String name;
    private List<StaffBean> staff;

    public String getName() {
        return name;
    }

    public List<StaffBean> getStaff() {
        return staff;
    }

    /**
     * Because it is a distinct class, a StaffBean cannot be passed where an EnterpStaffInfo is
     * expected.
     */
    public static class StaffBean {
        private String user_id;
        private String realname;
        private String position;
        private String img;

        public String getUser_id() {
            return user_id;
        }

        public String getRealname() {
            return realname;
        }

        public String getPosition() {
            return position;
        }

        public String getImg() {
            return img;
        }
    }
}
