/*
 * Holds one person's entry as a query_id, a real name and an avatar URL, with plain accessors. It
 * is Serializable with no serialVersionUID, so changing the field list makes earlier serialized
 * copies unreadable.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class Data_SeparatingEmploys implements Serializable {


    /**
     * query_id : ahdah
     * img_url : 头像URL
     * realname : 姓名
     */

    private String query_id;
    private String img_url;
    private String realname;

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
}
