/*
 * Holds one user's profile as fields behind get and set methods: twelve Strings, with sex and
 * real_status as ints. It implements Serializable, so an instance can go through Java
 * serialization. The address is reachable through two accessor pairs that share the user_address
 * field. toString prints every field, in an order different from the declarations.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class UserArrEntity implements Serializable {
    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not. A never-set instance therefore
        // prints null Strings as quoted text, for example nation='null', and its ints as sex=0 and
        // real_status=0.
        return "UserArrEntity{" +
                "user_address='" + user_address + '\'' +
                ", nation='" + nation + '\'' +
                ", origin='" + origin + '\'' +
                ", sex=" + sex +
                ", mobile='" + mobile + '\'' +
                ", real_status=" + real_status +
                ", realname='" + realname + '\'' +
                ", marital_status='" + marital_status + '\'' +
                ", constellation='" + constellation + '\'' +
                ", idcard='" + idcard + '\'' +
                ", age='" + age + '\'' +
                ", email='" + email + '\'' +
                ", height='" + height + '\'' +
                ", education='" + education + '\'' +
                '}';
    }

    /**
     * age and height are Strings rather than numbers, so any arithmetic on them needs parsing
     * first.
     */
    private String age;
    private String constellation;
    private String height;
    private String origin;
    private String nation;
    private String marital_status;
    private String realname;
    private String email;
    private String user_address;
    private String idcard;
    private String mobile;

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    private String education;
    private int sex;

    public int getReal_status() {
        return real_status;
    }

    public void setReal_status(int real_status) {
        this.real_status = real_status;
    }

    /**
     * real_status and sex read as 0 until set, so 0 cannot be told apart from a value never
     * received.
     */
    private int real_status;

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    /*获取*/
    public String getAddress() {
        // Reads the same user_address field as getUser_address, so both getters always return the
        // same value.
        return user_address;
    }

    public String getNation() {
        return nation;
    }

    public String getOrigin() {
        return origin;
    }

    public int getSex() {
        return sex;
    }


    public String getMobile() {
        return mobile;
    }

    /*返回用户身份证名字*/
    public String getRealname() {
        return realname;
    }

    /*返回用户婚姻状态*/
    public String getMarital_status() {
        return marital_status;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAge() {
        return age;
    }

    public String getEmail() {
        return email;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Writes the same user_address field as setUser_address, so whichever setter runs last wins.
     */
    public void setAddress(String user_address) {
        this.user_address = user_address;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeight(String height) {
        this.height = height;
    }

}
