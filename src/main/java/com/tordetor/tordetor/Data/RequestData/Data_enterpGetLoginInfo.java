/*
 * Carries one enterprise record: an identifier, logo URL, name, industry, two status values and a
 * legal-person value of any type, each stored and returned unchanged by its accessor.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_enterpGetLoginInfo {

    private String enterp_id;
    /**
     * Typed as Object, so it can hold any value the caller assigns; callers must cast or inspect
     * it, and toString prints it through its own toString.
     */
    private Object legalperson;
    private String logo_url;
    private String name;
    private String industry;
    private boolean is_sum;
    /**
     * Stays 0 until set, since int fields default to 0; no range check is done here.
     */
    private int examine_status;

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public Object getLegalperson() {
        return legalperson;
    }

    public void setLegalperson(Object legalperson) {
        this.legalperson = legalperson;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public boolean isIs_sum() {
        return is_sum;
    }

    public void setIs_sum(boolean is_sum) {
        this.is_sum = is_sum;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    @Override
    public String toString() {
        // The label reads enterpGetLoginInfo without the class prefix; string fields are quoted,
        // while legalperson, is_sum and examine_status are printed bare.
        return "enterpGetLoginInfo{" +
                "enterp_id='" + enterp_id + '\'' +
                ", legalperson=" + legalperson +
                ", logo_url='" + logo_url + '\'' +
                ", name='" + name + '\'' +
                ", industry='" + industry + '\'' +
                ", is_sum=" + is_sum +
                ", examine_status=" + examine_status +
                '}';
    }
}
