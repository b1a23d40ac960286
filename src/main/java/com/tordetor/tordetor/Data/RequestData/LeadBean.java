/*
 * Immutable once built: the constructor sets re_user_id, realname, img and job in that order, and
 * the class has no setters.
 */
package com.tordetor.tordetor.Data.RequestData;

public class LeadBean {
    private String re_user_id;
    private String realname;
    private String img;
    private String job;

    /**
     * The arguments are positional Strings, so passing realname and job in each other's places
     * compiles but stores the wrong values.
     */
    public LeadBean(String re_user_id, String realname, String img, String job) {
        this.re_user_id = re_user_id;
        this.realname = realname;
        this.img = img;
        this.job = job;
    }

    public String getRe_user_id() {
        return re_user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getImg() {
        return img;
    }

    public String getJob() {
        return job;
    }
}
