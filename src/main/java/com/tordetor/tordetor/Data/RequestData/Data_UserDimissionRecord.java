/*
 * Pairs one person's summary (UserInfoBean) with a list of separation records (RecordListBean).
 * The outer class only stores and returns these two references; the nested classes hold the
 * fields, each with plain accessors. Because both nested classes are static, they can be created
 * without an outer instance, e.g. new Data_UserDimissionRecord.RecordListBean().
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_UserDimissionRecord {


    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Declared after its accessors; field order in the source has no effect on behaviour. It reads
     * null until set.
     */
    private List<RecordListBean> recordList;

    /**
     * Static, so it keeps no reference to an enclosing record and can be built and filled on its
     * own.
     */
    public static class UserInfoBean {
        /**
         * query_id : dshdshd
         * realname : 姓名
         * img_url : a.jpg
         * is_materemark : true
         */

        private String query_id;
        private String realname;
        private String img_url;
        /**
         * Its getter is isIs_materemark, the standard isX form applied to the field name
         * is_materemark.
         */
        private boolean is_materemark;

        public String getQuery_id() {
            return query_id;
        }

        public void setQuery_id(String query_id) {
            this.query_id = query_id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public boolean isIs_materemark() {
            return is_materemark;
        }

        public void setIs_materemark(boolean is_materemark) {
            this.is_materemark = is_materemark;
        }
    }

    /**
     * Static like UserInfoBean. Its relation_id is an int, while Data_TrackRecord keeps
     * relation_id as a String, so passing the id between them needs a conversion.
     */
    public static class RecordListBean {
        /**
         * relation_id : 53443
         * site_str : 北京
         * dimission_time : 2017年1月—2018年1月
         * is_boleremark : true
         * mark : 可聘用、可面谈、都挺好
         */

        private int relation_id;
        private String site_str;
        /**
         * One free-text string covering both ends of the range, as in the sample; it is neither
         * split nor validated here.
         */
        private String dimission_time;
        private boolean is_boleremark;
        private String mark;

        public int getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(int relation_id) {
            this.relation_id = relation_id;
        }

        public String getSite_str() {
            return site_str;
        }

        public void setSite_str(String site_str) {
            this.site_str = site_str;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getDimission_time() {
            return dimission_time;
        }

        public void setDimission_time(String dimission_time) {
            this.dimission_time = dimission_time;
        }

        public boolean isIs_boleremark() {
            return is_boleremark;
        }

        public void setIs_boleremark(boolean is_boleremark) {
            this.is_boleremark = is_boleremark;
        }
    }
}
