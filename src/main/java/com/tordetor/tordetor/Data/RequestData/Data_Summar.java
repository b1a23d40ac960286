/*
 * Holds six free-text String fields with a getter and a setter each; none of them is checked or
 * trimmed.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Summar {

    /**
     * Every field reads null until its setter is called.
     */
    private String content;
    private String values;
    private String vision;
    private String vocation;
    private String systems;
    private String kpi;

    public String getValues() {
        return values;
    }

    public String getKpi() {
        return kpi;
    }

    public void setKpi(String kpi) {
        this.kpi = kpi;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getVision() {
        return vision;
    }

    public void setVision(String vision) {
        this.vision = vision;
    }

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getSystems() {
        return systems;
    }

    public void setSystems(String systems) {
        this.systems = systems;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Each listed value is wrapped in single quotes, so a null field prints as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "Data_Summar{" +
                "content='" + content + '\'' +
                ", values='" + values + '\'' +
                ", vision='" + vision + '\'' +
                ", vocation='" + vocation + '\'' +
                ", systems='" + systems + '\'' +
                '}';
    }
}
