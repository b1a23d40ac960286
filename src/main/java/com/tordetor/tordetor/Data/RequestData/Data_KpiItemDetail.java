/*
 * Read-only detail of one KPI item: title, name, content, score, surplus, proportion and add time.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_KpiItemDetail {
    private String title;
    private String realname;
    private String content;
    /**
     * Score, surplus and proportion are strings, so any arithmetic between them, such as score
     * minus surplus, needs parsing first.
     */
    private String score;
    private String surplus;
    private String proportion;
    private String addtime;

    public String getTitle() {
        return title;
    }

    public String getRealname() {
        return realname;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getProportion() {
        return proportion;
    }

    public String getAddtime() {
        return addtime;
    }
}
