/*
 * Two-level list: the outer list holds ListBean groups, each with a name and its StaffBean
 * members, which carry query id, name, image URL and mark.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_LogStaffList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private List<StaffBean> staff;

        public String getName() {
            return name;
        }

        public List<StaffBean> getStaff() {
            return staff;
        }

        /**
         * Nested inside ListBean, so outside code names it Data_LogStaffList.ListBean.StaffBean, a
         * different type from the unqualified StaffBean used by Data_AddUnAttendance.
         */
        public static class StaffBean {
            private String query_id;
            private String realname;
            private String img_url;
            private String mark;

            public String getQuery_id() {
                return query_id;
            }

            public String getRealname() {
                return realname;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getMark() {
                return mark;
            }
        }
    }
}
