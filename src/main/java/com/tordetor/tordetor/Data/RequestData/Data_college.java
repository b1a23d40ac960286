/*
 * Holds one record of string identifiers, a real name, an image URL, a mark and a news flag, all
 * set and read through plain accessors with no validation or derived values.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_college {
    private String rule_id;
    private String query_id;
    private String realname;
    private String img_url;
    private boolean is_news;
    private String mark;

    /**
     * Reads the same field as isIs_news(), so either name returns the value set by setIs_news,
     * which is false by default.
     */
    public boolean is_news() {
        return is_news;
    }

    public String getRule_id() {
        return rule_id;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }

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

    public boolean isIs_news() {
        return is_news;
    }

    public void setIs_news(boolean is_news) {
        this.is_news = is_news;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
