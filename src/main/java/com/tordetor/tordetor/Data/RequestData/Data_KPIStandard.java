/*
 * Holds an is_operation flag and a list of ListArrBean items, each a list id with a title.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_KPIStandard {
    private boolean is_operation;
    private List<ListArrBean> listArr;

    public boolean isIs_operation() {
        return is_operation;
    }

    public List<ListArrBean> getListArr() {
        return listArr;
    }

    public static class ListArrBean {
        private String list_id;
        private String title;

        public String getList_id() {
            return list_id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Only the title is writable, so an item's text can be edited while its list_id stays
         * fixed.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
