/*
 * Holds two int counts, posiNum and noticeNum, each reading 0 until set, with plain accessors.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_UserRemind {


    /**
     * posiNum : 0
     * noticeNum : 0
     */

    private int posiNum;
    private int noticeNum;

    public int getPosiNum() {
        return posiNum;
    }

    public void setPosiNum(int posiNum) {
        this.posiNum = posiNum;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }
}
