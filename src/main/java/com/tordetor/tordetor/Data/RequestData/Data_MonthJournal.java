/*
 * Holds four monthly log counts as ints that start at 0, each with a plain getter and setter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_MonthJournal {
    private int journalNums;
    private int evaluateNums;
    private int PraiseNums;
    private int badNums;

    public int getJournalNums() {
        return journalNums;
    }

    public void setJournalNums(int journalNums) {
        this.journalNums = journalNums;
    }

    public int getEvaluateNums() {
        return evaluateNums;
    }

    public void setEvaluateNums(int evaluateNums) {
        this.evaluateNums = evaluateNums;
    }

    public int getPraiseNums() {
        return PraiseNums;
    }

    /**
     * The field is PraiseNums and the parameter is praiseNums; Java names are case-sensitive, so
     * the assignment needs no this prefix.
     */
    public void setPraiseNums(int praiseNums) {
        PraiseNums = praiseNums;
    }

    public int getBadNums() {
        return badNums;
    }

    public void setBadNums(int badNums) {
        this.badNums = badNums;
    }
}
