/*
 * Rule entry with id, number, content and score text. It also carries a show flag.
 */
package com.tordetor.tordetor.Data.RequestData;

public class RegimeListInfo {
    private String regime_id;
    private String number;
    private String content;
    private String score;
    private boolean show;

    public String getRegime_id() {
        return regime_id;
    }

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * show is the only field with a setter, so it is the one value callers change after the object
     * is built.
     */
    public void setShow(boolean show) {
        this.show = show;
    }
}
