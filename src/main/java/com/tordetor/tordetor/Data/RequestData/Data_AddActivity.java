/*
 * Holds an is_edit flag and a list of entries, each with an int active_id, a summary, a query_id
 * and an image URL string.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_AddActivity {

    private boolean is_edit;
    /**
     * Null until setLists is called, and the getter returns the stored list itself, so changes
     * made through it show up in this object.
     */
    private List<ListsBean> lists;

    public boolean isIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Static nested, so entries can be created without an enclosing Data_AddActivity.
     */
    public static class ListsBean {

        private int active_id;
        private String summarize;
        private String query_id;
        private String img_url;

        public int getActive_id() {
            return active_id;
        }

        public void setActive_id(int active_id) {
            this.active_id = active_id;
        }

        public String getSummarize() {
            return summarize;
        }

        public void setSummarize(String summarize) {
            this.summarize = summarize;
        }

        public String getQuery_id() {
            return query_id;
        }

        public void setQuery_id(String query_id) {
            this.query_id = query_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
