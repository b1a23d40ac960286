/*
 * Extends PeopleData with a person's img_url, re_user_id, realname, int qbl_credit and position,
 * each behind a plain setter and getter with no checks.
 */
package com.tordetor.tordetor.Data.RequestData;

import com.tordetor.tordetor.mvp.entity.PeopleData;

public class People extends PeopleData {
    /**
     * re_user_id : 65
     * qbl_credit : 55
     */

    private String img_url;
    /**
     * re_user_id is text even though its sample value is numeric.
     */
    private String re_user_id;
    private String realname;
    /**
     * An int here, unlike Job, which stores qbl_credit as text; unset it reads 0.
     */
    private int qbl_credit;
    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setRe_user_id(String re_user_id) {
        this.re_user_id = re_user_id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getRe_user_id() {
        return re_user_id;
    }

    public String getRealname() {
        return realname;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

}
