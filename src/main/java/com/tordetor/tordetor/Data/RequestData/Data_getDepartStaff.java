/*
 * Holds one record of query, enterprise, team and group identifiers with the team and group names,
 * a real name, mark, image URL, position text and three flags. It implements Serializable, so an
 * instance can be written whole by Java serialization; its fields are all Strings or booleans,
 * which serialize directly.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the class shape, so adding,
 * removing or retyping a field makes data serialized before the change fail to deserialize.
 */
public class Data_getDepartStaff implements Serializable {
    private String query_id;
    private String realname;
    private String mark;
    private String img_url;
    /**
     * team_id is a String here, so it is compared as text; nothing converts it to a number.
     */
    private String team_id;
    private String team_name;
    /**
     * The three flags default to false; their getters are named after the fields, such as
     * is_bole(), rather than isIs_bole().
     */
    private boolean is_remark;
    private boolean is_operation;
    private String enterp_id;
    private boolean is_bole;
    private String group_id;
    private String group_name;
    /**
     * position is free text here, unlike the Position objects held by Data_getApartmentInfo.
     */
    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public boolean is_bole() {
        return is_bole;
    }

    public void setIs_bole(boolean is_bole) {
        this.is_bole = is_bole;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public boolean is_operation() {
        return is_operation;
    }

    public void setIs_operation(boolean is_operation) {
        this.is_operation = is_operation;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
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

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public boolean is_remark() {
        return is_remark;
    }

    public void setIs_remark(boolean is_remark) {
        this.is_remark = is_remark;
    }

    @Override
    public String toString() {
        // Prints every field, quoting strings and leaving the three booleans bare.
        return "Data_getDepartStaff{" +
                "query_id='" + query_id + '\'' +
                ", realname='" + realname + '\'' +
                ", mark='" + mark + '\'' +
                ", img_url='" + img_url + '\'' +
                ", team_id='" + team_id + '\'' +
                ", team_name='" + team_name + '\'' +
                ", is_remark=" + is_remark +
                ", is_operation=" + is_operation +
                ", enterp_id='" + enterp_id + '\'' +
                ", is_bole=" + is_bole +
                ", group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", position='" + position + '\'' +
                '}';
    }
}
