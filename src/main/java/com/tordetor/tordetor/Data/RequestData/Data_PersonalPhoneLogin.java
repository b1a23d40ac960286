/*
 * Holds an account record returned with a user token: identity strings, phone numbers, an int
 * credit and sex, an int speed, and several boolean role or status flags, plus an enterp_id field.
 * Each field has one getter and one setter that store or return it unchanged; toString produces a
 * one-line dump.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the field set alters the computed
 * id, and previously serialized copies can then no longer be read back.
 */
public class Data_PersonalPhoneLogin implements Serializable {

    private String user_id;
    private String nickname;
    private String username;
    private String realname;
    private String bind_phone;
    private String phone;
    private int qbl_credit;
    private String user_token;
    private int sex;
    private String img_url;
    /**
     * All the boolean flags start at false. Their accessors keep the field names, as is_visible()
     * or is_ceo(), except bolebridge, which is read through isBolebridge.
     */
    private boolean is_visible;
    private boolean is_wechat;
    private int speed;
    private boolean bolebridge;
    private boolean is_ceo;
    private boolean is_executive;
    private boolean is_deparmanager;

    public boolean is_ceo() {
        return is_ceo;
    }

    public void setIs_ceo(boolean is_ceo) {
        this.is_ceo = is_ceo;
    }

    public boolean is_executive() {
        return is_executive;
    }

    public void setIs_executive(boolean is_executive) {
        this.is_executive = is_executive;
    }

    public boolean is_deparmanager() {
        return is_deparmanager;
    }

    public void setIs_deparmanager(boolean is_deparmanager) {
        this.is_deparmanager = is_deparmanager;
    }

    public boolean isBolebridge() {
        return bolebridge;
    }

    public void setBolebridge(boolean bolebridge) {
        this.bolebridge = bolebridge;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * A String declared between the methods, which works the same as a field declared at the top;
     * it is null until setEnterp_id runs.
     */
    private String enterp_id;

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean is_wechat() {
        return is_wechat;
    }

    public void setIs_wechat(boolean is_wechat) {
        this.is_wechat = is_wechat;
    }

    public boolean is_visible() {
        return is_visible;
    }

    public void setIs_visible(boolean is_visible) {
        this.is_visible = is_visible;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getUser_token () {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public int getSex () {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Every String field is wrapped in single quotes, and so are the ints qbl_credit and sex.
        // For example, qbl_credit 5 and sex 1 print as qbl_credit='5' and sex='1', while speed 5
        // prints as speed=5.
        return "Data_PersonalPhoneLogin{" +
                "user_id='" + user_id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", username='" + username + '\'' +
                ", realname='" + realname + '\'' +
                ", bind_phone='" + bind_phone + '\'' +
                ", phone='" + phone + '\'' +
                ", qbl_credit='" + qbl_credit + '\'' +
                ", user_token='" + user_token + '\'' +
                ", sex='" + sex + '\'' +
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
