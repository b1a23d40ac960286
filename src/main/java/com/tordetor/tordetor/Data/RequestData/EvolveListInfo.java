/*
 * Read-only record about a client: client_id, enterpname and clienttype, the person's realname,
 * position and img, content and feedback text, an endtime and a list of images.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class EvolveListInfo {
    private String client_id;
    private String enterpname;
    private String clienttype;
    private String realname;
    private String position;
    private String img;
    private String content;
    private String feedback;
    private String endtime;
    /**
     * Unlike the other image lists in this package it is named imgs_path, yet it holds the same
     * ImgArrBean max and min pairs.
     */
    private List<ImgArrBean> imgs_path;

    public String getClient_id() {
        return client_id;
    }

    public String getEnterpname() {
        return enterpname;
    }

    public String getClienttype() {
        return clienttype;
    }

    public String getRealname() {
        return realname;
    }

    public String getPosition() {
        return position;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getEndtime() {
        return endtime;
    }

    public List<ImgArrBean> getImgs_path() {
        return imgs_path;
    }
}
