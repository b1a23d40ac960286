/*
 * Holds a sign-in summary: three int counts, a flag for today, and one list of Integer values for
 * each of the twelve months. Every field has its own getter and setter, and toString prints them
 * all in declaration order, so adding a field means touching three places. The month lists are
 * declared in alphabetical rather than calendar order, so code that needs January to December must
 * call the getters in its own order. No year is held, so a month list does not say which year it
 * covers.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

/**
 * 打卡详情数据类
 */
public class Data_SignInfo {

    /**
     * TotalSignNums : 60
     * SeriesSignNums : 12
     * TodaySignNums : 2
     * TodaySignStatus : true
     * AprilSignNums : [1,2]
     * AugustSignNums : [1,2,3]
     * DecemberSignNums : [1]
     * FebruarySignNums : [3]
     * JanuarySignNums : [2]
     * JulySignNums : [2,3]
     * JuneSignNums : [2,3]
     * MarchSignNums : [2,3]
     * MaySignNums : [1,2]
     * NovemberSignNums : [1]
     * OctoberSignNums : [2]
     * SeptemberSignNums : [1,2,3]
     */
    // 累计打卡
    private int TotalSignNums;
    // 连续打卡
    private int SeriesSignNums;
    // 今日打卡
    private int TodaySignNums;
    // 是否打卡
    private boolean TodaySignStatus;

    /**
     * No list is created here, so a month that was never set reads null rather than an empty list,
     * and callers must check before iterating. Values are stored exactly as given, e.g. [1,2] in
     * the sample, with no sorting or removal of duplicates.
     */
    private List<Integer> AprilSignNums;
    private List<Integer> AugustSignNums;
    private List<Integer> DecemberSignNums;
    private List<Integer> FebruarySignNums;
    private List<Integer> JanuarySignNums;
    private List<Integer> JulySignNums;
    private List<Integer> JuneSignNums;
    private List<Integer> MarchSignNums;
    private List<Integer> MaySignNums;
    private List<Integer> NovemberSignNums;
    private List<Integer> OctoberSignNums;
    private List<Integer> SeptemberSignNums;

    /**
     * The counts are primitive ints that read 0 until set; nothing here checks that SeriesSignNums
     * stays within TotalSignNums.
     */
    public int getTotalSignNums() {
        return TotalSignNums;
    }

    public void setTotalSignNums(int totalSignNums) {
        // The parameter is the lower-case totalSignNums, so the bare name TotalSignNums refers to
        // the field without this. If the parameter were renamed to match the field, this line
        // would silently become a self-assignment. The same holds for every setter below.
        TotalSignNums = totalSignNums;
    }

    public int getSeriesSignNums() {
        return SeriesSignNums;
    }

    public void setSeriesSignNums(int seriesSignNums) {
        SeriesSignNums = seriesSignNums;
    }

    public int getTodaySignNums() {
        return TodaySignNums;
    }

    public void setTodaySignNums(int todaySignNums) {
        TodaySignNums = todaySignNums;
    }

    /**
     * Uses the JavaBean isX form, unlike the is_x() accessors in Data_PersonalUserLogin and
     * Data_QLMKpiDetail.
     */
    public boolean isTodaySignStatus() {
        return TodaySignStatus;
    }

    public void setTodaySignStatus(boolean todaySignStatus) {
        TodaySignStatus = todaySignStatus;
    }

    /**
     * Each month getter returns the stored list itself, so a caller that adds to or clears it
     * changes this object's data.
     */
    public List<Integer> getAprilSignNums() {
        return AprilSignNums;
    }

    public void setAprilSignNums(List<Integer> aprilSignNums) {
        AprilSignNums = aprilSignNums;
    }

    public List<Integer> getAugustSignNums() {
        return AugustSignNums;
    }

    public void setAugustSignNums(List<Integer> augustSignNums) {
        AugustSignNums = augustSignNums;
    }

    public List<Integer> getDecemberSignNums() {
        return DecemberSignNums;
    }

    public void setDecemberSignNums(List<Integer> decemberSignNums) {
        DecemberSignNums = decemberSignNums;
    }

    public List<Integer> getFebruarySignNums() {
        return FebruarySignNums;
    }

    public void setFebruarySignNums(List<Integer> februarySignNums) {
        FebruarySignNums = februarySignNums;
    }

    public List<Integer> getJanuarySignNums() {
        return JanuarySignNums;
    }

    public void setJanuarySignNums(List<Integer> januarySignNums) {
        JanuarySignNums = januarySignNums;
    }

    public List<Integer> getJulySignNums() {
        return JulySignNums;
    }

    public void setJulySignNums(List<Integer> julySignNums) {
        JulySignNums = julySignNums;
    }

    public List<Integer> getJuneSignNums() {
        return JuneSignNums;
    }

    public void setJuneSignNums(List<Integer> juneSignNums) {
        JuneSignNums = juneSignNums;
    }

    public List<Integer> getMarchSignNums() {
        return MarchSignNums;
    }

    public void setMarchSignNums(List<Integer> marchSignNums) {
        MarchSignNums = marchSignNums;
    }

    public List<Integer> getMaySignNums() {
        return MaySignNums;
    }

    public void setMaySignNums(List<Integer> maySignNums) {
        MaySignNums = maySignNums;
    }

    public List<Integer> getNovemberSignNums() {
        return NovemberSignNums;
    }

    public void setNovemberSignNums(List<Integer> novemberSignNums) {
        NovemberSignNums = novemberSignNums;
    }

    public List<Integer> getOctoberSignNums() {
        return OctoberSignNums;
    }

    public void setOctoberSignNums(List<Integer> octoberSignNums) {
        OctoberSignNums = octoberSignNums;
    }

    public List<Integer> getSeptemberSignNums() {
        return SeptemberSignNums;
    }

    public void setSeptemberSignNums(List<Integer> septemberSignNums) {
        SeptemberSignNums = septemberSignNums;
    }

    /**
     * A null month list prints as null and an empty one as [], so the output tells a month that
     * was never set from one with no values.
     */
    @Override
    public String toString() {
        return "Data_SignInfo{" +
                "TotalSignNums=" + TotalSignNums +
                ", SeriesSignNums=" + SeriesSignNums +
                ", TodaySignNums=" + TodaySignNums +
                ", TodaySignStatus=" + TodaySignStatus +
                ", AprilSignNums=" + AprilSignNums +
                ", AugustSignNums=" + AugustSignNums +
                ", DecemberSignNums=" + DecemberSignNums +
                ", FebruarySignNums=" + FebruarySignNums +
                ", JanuarySignNums=" + JanuarySignNums +
                ", JulySignNums=" + JulySignNums +
                ", JuneSignNums=" + JuneSignNums +
                ", MarchSignNums=" + MarchSignNums +
                ", MaySignNums=" + MaySignNums +
                ", NovemberSignNums=" + NovemberSignNums +
                ", OctoberSignNums=" + OctoberSignNums +
                ", SeptemberSignNums=" + SeptemberSignNums +
                '}';
    }
}
