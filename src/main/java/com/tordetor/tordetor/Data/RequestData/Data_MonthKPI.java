/*
 * Holds monthly figures as counts plus a Shared object kept in wxshare. Only kpiNums is text; the
 * other four counts are ints starting at 0.
 */
package com.tordetor.tordetor.Data.RequestData;

import com.tordetor.tordetor.mvp.entity.Shared;

public class Data_MonthKPI {
    /**
     * Being a String, kpiNums must be parsed before any arithmetic, unlike the int counts below.
     */
    private String kpiNums;
    private int rewardNums;
    private int punishmentNums;
    private int PromotionNums;
    private int PraiseNums;
    private Shared wxshare;

    public Shared getWxshare() {
        return wxshare;
    }

    public void setWxshare(Shared wxshare) {
        this.wxshare = wxshare;
    }

    public String getKpiNums() {
        return kpiNums;
    }

    public void setKpiNums(String kpiNums) {
        this.kpiNums = kpiNums;
    }

    public int getRewardNums() {
        return rewardNums;
    }

    public void setRewardNums(int rewardNums) {
        this.rewardNums = rewardNums;
    }

    public int getPunishmentNums() {
        return punishmentNums;
    }

    public void setPunishmentNums(int punishmentNums) {
        this.punishmentNums = punishmentNums;
    }

    public int getPromotionNums() {
        return PromotionNums;
    }

    /**
     * The capitalised fields PromotionNums and PraiseNums differ from their parameters only by
     * case, which Java treats as different names.
     */
    public void setPromotionNums(int promotionNums) {
        PromotionNums = promotionNums;
    }

    public int getPraiseNums() {
        return PraiseNums;
    }

    public void setPraiseNums(int praiseNums) {
        PraiseNums = praiseNums;
    }
}
