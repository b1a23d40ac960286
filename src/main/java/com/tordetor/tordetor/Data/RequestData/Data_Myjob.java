/*
 * Holds text fields such as realname, position, enterp_name and kpiNums, an int qbl_credit, and
 * three nested parts: a list of Data_Banner, a list of BtnBean and a WorkplaceData object. Each
 * field has one getter and one setter that store or return the reference as given.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_Myjob {
    /**
     * oweKpiNums and kpiNums are text, so they must be parsed before any arithmetic.
     */
    private String oweKpiNums;
    /**
     * CarouselList, Button and JobMarketArr start with a capital letter. Their setters take
     * lower-case parameters, which Java treats as different names, so the assignment needs no this
     * prefix.
     */
    private List<Data_Banner> CarouselList;
    private String kpiNums;
    private String realname;
    /**
     * Starts at 0 until setQbl_credit runs.
     */
    private int qbl_credit;
    private String enterp_name;
    private String commitment;
    /**
     * enterp_id is a String here, as in EnterpArrEntity inside Data_LoginCompany.
     */
    private String enterp_id;
    private List<BtnBean> Button;
    private String position;
    private WorkplaceData JobMarketArr;

    public String getOweKpiNums() {
        return oweKpiNums;
    }

    public void setOweKpiNums(String oweKpiNums) {
        this.oweKpiNums = oweKpiNums;
    }

    public List<Data_Banner> getCarouselList() {
        return CarouselList;
    }

    public void setCarouselList(List<Data_Banner> carouselList) {
        CarouselList = carouselList;
    }

    public String getKpiNums() {
        return kpiNums;
    }

    public void setKpiNums(String kpiNums) {
        this.kpiNums = kpiNums;
    }

    public WorkplaceData getJobMarketArr() {
        return JobMarketArr;
    }

    public void setJobMarketArr(WorkplaceData jobMarketArr) {
        JobMarketArr = jobMarketArr;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing buttons changes this object's
     * list.
     */
    public List<BtnBean> getButton() {
        return Button;
    }

    public void setButton(List<BtnBean> button) {
        Button = button;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getEnterp_name() {
        return enterp_name;
    }

    public void setEnterp_name(String enterp_name) {
        this.enterp_name = enterp_name;
    }

    public String getCommitment() {
        return commitment;
    }

    public void setCommitment(String commitment) {
        this.commitment = commitment;
    }

    @Override
    public String toString() {
        return "Data_Myjob{" +
                "realname='" + realname + '\'' +
                ", qbl_credit=" + qbl_credit +
                ", enterp_name='" + enterp_name + '\'' +
                ", commitment='" + commitment + '\'' +
                ", enterp_id='" + enterp_id + '\'' +
                ", Button=" + Button +
                ", position='" + position + '\'' +
                ", JobMarketArr=" + JobMarketArr +
                '}';
    }
}
