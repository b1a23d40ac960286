/*
 * Holds four text values, img_url, mark, query_id and realname, each behind a plain getter and
 * setter, with no checks or conversions.
 */
package com.tordetor.tordetor.Data.RequestData;

public class JournalStatusLogInfo {

    /**
     * mark : 【面试】当前面试地址：
     * query_id : 6697
     */

    private String img_url;
    private String mark;
    /**
     * query_id is kept as text even though its sample value is numeric, so compare it as a string
     * or parse it first.
     */
    private String query_id;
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

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
