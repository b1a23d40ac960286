/*
 * Holds the identity-card image record looked up by an identity id: two image references (just_img
 * and versa_img) and a status. identity_id is an int while status is a String, so status checks
 * need string equality rather than ==, and an unset status is null.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 根据身份证ID获取图片信息  data
 */

public class Data_IdentityImg {

    /**
     * identity_id : 1
     * just_img : just_img
     * versa_img : versa_img
     * status : 0
     */

    private int identity_id;
    private String just_img;
    private String versa_img;
    private String status;

    public int getIdentity_id() {
        return identity_id;
    }

    public void setIdentity_id(int identity_id) {
        this.identity_id = identity_id;
    }

    public String getJust_img() {
        return just_img;
    }

    public void setJust_img(String just_img) {
        this.just_img = just_img;
    }

    public String getVersa_img() {
        return versa_img;
    }

    public void setVersa_img(String versa_img) {
        this.versa_img = versa_img;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
