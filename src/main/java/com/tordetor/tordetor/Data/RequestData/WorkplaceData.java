/*
 * Holds eleven workplace counters, from LeaveNums to LogBadNums, each stored as a String with a
 * plain getter and a setter that takes value. toString prints all of them. Nothing is computed or
 * checked, and each field is null until its setter runs. The field names start with a capital
 * letter, unlike the snake_case names in the sibling classes.
 */
package com.tordetor.tordetor.Data.RequestData;

/**********************************************************************************************************
class：工作台
 * **********************************************************************************************************/
public class WorkplaceData {

    /**
     * Counts are kept as Strings, not ints, so adding or comparing them needs Integer.parseInt or
     * similar first, and a null or non-numeric value makes that parse throw NumberFormatException.
     */
    private String LeaveNums;

    public String getLeaveNums() {
        return LeaveNums;
    }

    public void setLeaveNums(String value) {
        this.LeaveNums = value;
    }

    private String EarlyNums;

    public String getEarlyNums() {
        return EarlyNums;
    }

    public void setEarlyNums(String value) {
        this.EarlyNums = value;
    }

    private String LateNums;

    public String getLateNums() {
        return LateNums;
    }

    public void setLateNums(String value) {
        this.LateNums = value;
    }

    private String RewardNums;

    public String getRewardNums() {
        return RewardNums;
    }

    public void setRewardNums(String value) {
        this.RewardNums = value;
    }

    private String AbsenteeismNums;

    public String getAbsenteeismNums() {
        return AbsenteeismNums;
    }

    public void setAbsenteeismNums(String value) {
        this.AbsenteeismNums = value;
    }

    private String EspeciallyNums;

    public String getEspeciallyNums() {
        return EspeciallyNums;
    }

    public void setEspeciallyNums(String value) {
        this.EspeciallyNums = value;
    }

    private String PromotionNums;

    public String getPromotionNums() {
        return PromotionNums;
    }

    public void setPromotionNums(String value) {
        this.PromotionNums = value;
    }

    private String PunishmentNums;

    public String getPunishmentNums() {
        return PunishmentNums;
    }

    public void setPunishmentNums(String value) {
        this.PunishmentNums = value;
    }

    private String LogNums;

    public String getLogNums() {
        return LogNums;
    }

    public void setLogNums(String value) {
        this.LogNums = value;
    }

    private String LogPraiseNums;

    public String getLogPraiseNums() {
        return LogPraiseNums;
    }

    public void setLogPraiseNums(String value) {
        this.LogPraiseNums = value;
    }

    private String LogBadNums;

    public String getLogBadNums() {
        return LogBadNums;
    }

    public void setLogBadNums(String value) {
        this.LogBadNums = value;
    }

    /**
     * Unlike the other classes' toString, values are not quoted here, so a never-set counter
     * prints as LeaveNums=null and a set one as, for example, LeaveNums=3.
     */
    @Override
    public String toString() {
        return "WorkplaceData{" +
                "LeaveNums=" + LeaveNums +
                ", EarlyNums=" + EarlyNums +
                ", LateNums=" + LateNums +
                ", RewardNums=" + RewardNums +
                ", AbsenteeismNums=" + AbsenteeismNums +
                ", EspeciallyNums=" + EspeciallyNums +
                ", PromotionNums=" + PromotionNums +
                ", PunishmentNums=" + PunishmentNums +
                ", LogNums=" + LogNums +
                ", LogPraiseNums=" + LogPraiseNums +
                ", LogBadNums=" + LogBadNums +
                '}';
    }
}
