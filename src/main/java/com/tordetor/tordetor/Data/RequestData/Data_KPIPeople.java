/*
 * One person's KPI row: query id, name, position, image URL, years and month as text, the integers
 * check_id, score and oweScore, and an is_read flag.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_KPIPeople {
    private String query_id;
    private String realname;
    private String position;
    private String img_url;
    /**
     * Year and month are strings while the score fields are ints, so the dates need parsing but
     * the scores can be used directly.
     */
    private String years;
    private String month;
    private int check_id;
    private int score;
    private int oweScore;
    private int is_read;

    public String getQuery_id() {
        return query_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getPosition() {
        return position;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getYears() {
        return years;
    }

    public String getMonth() {
        return month;
    }

    public int getCheck_id() {
        return check_id;
    }

    public int getScore() {
        return score;
    }

    public int getOweScore() {
        return oweScore;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * The only setter, letting callers change read state on an existing row.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
