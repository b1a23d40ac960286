/*
 * Groups named options under a title; the select flag on each option is the only field here that
 * callers can change.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_Position_add {
    private String title;
    private List<DataBean> data;

    public String getTitle() {
        return title;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this option's flag; the other options in the list keep theirs.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
