/*
 * Pairs a user id with a real name for one department member; both are plain strings behind
 * unchecked accessors, so either may stay null.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 部门详情  data
 */

public class Data_EditorDepartPeople {


    /**
     * re_user_id : 4
     */

    private String re_user_id;
    private String realname;

    public void setRe_user_id(String re_user_id) {
        this.re_user_id = re_user_id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRe_user_id() {
        return re_user_id;
    }

    public String getRealname() {
        return realname;
    }
}
