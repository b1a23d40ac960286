/*
 * Describes one group: name, group and team ids, a list of cover image URLs, a member list of
 * GoupMember, a list of Executives under director_id, a member count, and three permission flags.
 * staffNums is a stored value; nothing here derives it from the size of staffList. Lists are kept
 * by reference and may be null, and the flags default to false until set.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

/**
 * 群组  bean
 */
public class Data_Group {

    /**
     * name : 群组名字
     * group_id : 1
     * groups_img_url : ["url1","url2"]
     * staffList : [{"query_id":1,"img_url":"img_url","mark":"我是卧底","is_operation":false},{"query_id":2,"img_url":"img_url","mark":"我是大哥","is_operation":true}]
     */

    private String name;
    private String group_id;
    private List<String> groups_img_url;
    private List<GoupMember> staffList;
    private String team_id;
    private boolean is_delete; //能否删除
    private boolean is_edit; //能否编辑
    /**
     * Holds a list of Executives objects, not a single id value.
     */
    private List<Executives> director_id;
    private boolean is_increase;//能否加人
    /**
     * Member count set independently of staffList; it is 0 until set.
     */
    private int staffNums;

    /**
     * Boolean getters here reuse the field name, as in is_increase(), while their setters use the
     * setIs_ prefix.
     */
    public boolean is_increase() {
        return is_increase;
    }

    public void setIs_increase(boolean is_increase) {
        this.is_increase = is_increase;
    }

    public boolean is_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public boolean is_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public List<Executives> getDirector_id() {
        return director_id;
    }

    public void setDirector_id(List<Executives> director_id) {
        this.director_id = director_id;
    }

    public List<String> getGroups_img_url() {
        return groups_img_url;
    }

    /**
     * Stores the caller's list as given; if it is null, getGroups_img_url returns null, so callers
     * check before iterating.
     */
    public void setGroups_img_url(List<String> groups_img_url) {
        this.groups_img_url = groups_img_url;
    }

    /**
     * Returns the live member list, so changes made through it affect this group object.
     */
    public List<GoupMember> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<GoupMember> staffList) {
        this.staffList = staffList;
    }

    public int getStaffNums() {
        return staffNums;
    }

    public void setStaffNums(int staffNums) {
        this.staffNums = staffNums;
    }

    /**
     * GoupMember is a non-static inner class, so each instance needs an enclosing Data_Group.
     */
    public class GoupMember {
        /**
         * query_id : 1
         * img_url : img_url
         * mark : 我是卧底
         * is_operation : false
         */

        private String query_id;
        private String realname;
        private String img_url;
        private String mark;
        /**
         * is_manage and is_operation are independent flags, and both default to false.
         */
        private boolean is_manage;
        private boolean is_operation;


        /**
         * Position is plain text with no link to the Executives list.
         */
        private String position;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public boolean is_manage() {
            return is_manage;
        }

        public void setIs_manage(boolean is_manage) {
            this.is_manage = is_manage;
        }

        public boolean is_operation() {
            return is_operation;
        }

        public void setIs_operation(boolean is_operation) {
            this.is_operation = is_operation;
        }

        @Override
        public String toString() {
            // The printed form covers the id, name, image, mark and both flags, but not position.
            return "GoupMember{" +
                    "query_id='" + query_id + '\'' +
                    ", realname='" + realname + '\'' +
                    ", img_url='" + img_url + '\'' +
                    ", mark='" + mark + '\'' +
                    ", is_manage=" + is_manage +
                    ", is_operation=" + is_operation +
                    '}';
        }
    }
}
