/*
 * Holds a user's login profile as plain fields, each with a getter and a setter, plus a toString
 * that prints every field. No method checks or changes a value on the way in or out. Identity
 * strings, contact strings, a token, an int credit count, an int sex code, an image URL, role
 * flags and an enterprise id sit side by side, with nothing linking them. The class implements
 * Serializable without declaring serialVersionUID, so the JVM computes the stream id from the
 * class shape. Adding, removing or retyping a field therefore makes earlier serialized copies
 * unreadable.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class Data_PersonalUserLogin implements Serializable {
    private String user_id;

    private String username;

    private String uniqueid;

    private String nickname;

    private String realname;

    private String bind_phone;

    private String phone;

    /**
     * Kept as a primitive int, so the count has no fractional part and reads 0 rather than null
     * when never set, unlike the String fields.
     */
    private int qbl_credit; //千帆币

    private String user_token;

    /**
     * Nothing restricts the value to the codes in the note: any int passes through setSex and
     * getSex unchanged, and a field that was never set reads 0.
     */
    private int sex;//    1、男。2、女，3：未设置

    private String img_url;

    /**
     * Boolean flags read false until set. Their getters are named after the field itself, e.g.
     * is_visible(), not the isX form that isBolebridge uses.
     */
    private boolean is_visible;

    private boolean is_wechat;

    /**
     * Stored as an int with no range check; getSpeed returns exactly what setSpeed stored, or 0 if
     * it was never called.
     */
    private int speed;

    private boolean bolebridge;

    private boolean is_ceo;

    private boolean is_executive; // 是否是高管

    private boolean is_deparmanager;  //是否是部门管理者

    /**
     * Held as a String here, while Data_QLMKpiDetail keeps enterp_id as an int, so moving the
     * value between the two needs a conversion.
     */
    private String enterp_id;

    /**
     * Each accessor is a single assignment or return with no null or format check, so a null
     * passed to a setter comes back out of the matching getter.
     */
    public String getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public boolean is_visible() {
        return is_visible;
    }

    public void setIs_visible(boolean is_visible) {
        this.is_visible = is_visible;
    }

    public boolean isBolebridge() {
        return bolebridge;
    }

    public void setBolebridge(boolean bolebridge) {
        this.bolebridge = bolebridge;
    }

    public boolean is_ceo() {
        return is_ceo;
    }

    public void setIs_ceo(boolean is_ceo) {
        this.is_ceo = is_ceo;
    }

    public boolean is_deparmanager() {
        return is_deparmanager;
    }

    public void setIs_deparmanager(boolean is_deparmanager) {
        this.is_deparmanager = is_deparmanager;
    }

    public boolean is_executive() {
        return is_executive;
    }

    public void setIs_executive(boolean is_executive) {
        this.is_executive = is_executive;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Setters and getters for the remaining fields are grouped setters first, then getters, rather
     * than paired by field; this ordering has no effect on behaviour.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getPhone() {
        return phone;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getSex() {
        return sex;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public boolean is_wechat() {
        return is_wechat;
    }

    public void setIs_wechat(boolean is_wechat) {
        this.is_wechat = is_wechat;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Builds one line listing all nineteen fields in declaration order, with String values in
     * single quotes. A null String therefore prints as 'null' in quotes, which looks the same as
     * the text null.
     */
    @Override
    public String toString() {
        return "Data_PersonalUserLogin{" +
                "user_id='" + user_id + '\'' +
                ", username='" + username + '\'' +
                ", uniqueid='" + uniqueid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", realname='" + realname + '\'' +
                ", bind_phone='" + bind_phone + '\'' +
                ", phone='" + phone + '\'' +
                ", qbl_credit=" + qbl_credit +
                ", user_token='" + user_token + '\'' +
                ", sex=" + sex +
                ", img_url='" + img_url + '\'' +
                ", is_visible=" + is_visible +
                ", is_wechat=" + is_wechat +
                ", speed=" + speed +
                ", bolebridge=" + bolebridge +
                ", is_ceo=" + is_ceo +
                ", is_executive=" + is_executive +
                ", is_deparmanager=" + is_deparmanager +
                ", enterp_id='" + enterp_id + '\'' +
                '}';
    }
}
