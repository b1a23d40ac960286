/*
 * Holds the same seventeen account fields as Data_BindPassWord, plus openid and mobile, each
 * behind a plain getter and setter with no validation. toString prints all nineteen in the order
 * they are declared.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_BindPhone {

    private String user_id;
    private String username;
    private String nickname;
    private String realname;
    /**
     * phone and mobile are separate fields; this class neither fills one from the other nor checks
     * that they match, so setPhone leaves mobile as it was and setMobile leaves phone as it was.
     */
    private String phone;
    /**
     * A primitive int, so it reads 0 when it was never set.
     */
    private int qbl_credit;
    /**
     * Printed as it is by toString, so the token appears in any logged output of this object.
     */
    private String user_token;
    /**
     * An int with no allowed values defined or checked here.
     */
    private int sex;
    private String img_url;
    /**
     * The booleans read false when they are never set.
     */
    private boolean is_visible;
    private boolean is_wechat;
    /**
     * No range check is made; setSpeed keeps any int.
     */
    private int speed;
    private boolean bolebridge;
    private boolean is_ceo;
    private boolean is_executive;
    private boolean is_deparmanager;
    private String enterp_id;
    /**
     * openid and mobile come after enterp_id both here and in toString, so the printed fields
     * before them line up with Data_BindPassWord's output, apart from the class label.
     */
    private String openid;
    private String mobile;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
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

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Named like the field instead of in an isX form; is_wechat, is_ceo, is_executive and
     * is_deparmanager follow the same pattern, while bolebridge uses isBolebridge.
     */
    public boolean is_visible() {
        return is_visible;
    }

    public void setIs_visible(boolean is_visible) {
        this.is_visible = is_visible;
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

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "Data_BindPhone{" +
                "user_id='" + user_id + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", realname='" + realname + '\'' +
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
                ", openid='" + openid + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
