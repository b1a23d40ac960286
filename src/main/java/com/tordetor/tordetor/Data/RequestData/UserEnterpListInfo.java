/*
 * Holds one enterprise entry for a user: string ids, names and outtime, two int codes (clienttype
 * and is_private) and a boolean is_self, each behind a plain getter and setter. Unlike
 * TaskCheckInfo and UserArrEntity, it does not implement Serializable.
 */
package com.tordetor.tordetor.Data.RequestData;

public class UserEnterpListInfo {
    private String client_id;
    private String enterpname;
    private String realname;
    private int clienttype;
    /**
     * is_private is an int rather than a boolean, so it holds whatever code is stored, and it is 0
     * until set.
     */
    private int is_private;
    private String belong;
    private String outtime;

    /**
     * The boolean is read through isIs_self and stays false until set.
     */
    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    private boolean is_self;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getEnterpname() {
        return enterpname;
    }

    public void setEnterpname(String enterpname) {
        this.enterpname = enterpname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public int getIs_private() {
        return is_private;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }
}
