/*
 * Holds one KPI row with title, proportion and id; as a MultiItemEntity from the adapter library,
 * getItemType gives a list adapter the type fixed at construction.
 */
package com.tordetor.tordetor.Data.RequestData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class KPI implements MultiItemEntity, Serializable{
    /**
     * title : 面试到复试
     * proportion : 1
     */

    private String title;
    private String proportion;
    private int kpi_id;
    /**
     * type has no setter; the no-arg constructor leaves it 0, so getItemType returns 0 for such
     * objects.
     */
    private int type;


    public KPI(int type) {
        this.type = type;
        // Both constructors start proportion at "0", so it is non-null unless setProportion(null)
        // is called.
        proportion = "0";
    }

    public KPI(){
        proportion = "0";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public int getKpi_id() {
        return kpi_id;
    }

    public void setKpi_id(int kpi_id) {
        this.kpi_id = kpi_id;
    }

    @Override
    public String toString() {
        return "KPI{" +
                "kpi_id=" + kpi_id +
                ", title='" + title + '\'' +
                ", proportion='" + proportion + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        return type;
    }
}
