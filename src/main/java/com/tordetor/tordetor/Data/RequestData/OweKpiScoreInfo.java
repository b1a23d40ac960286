/*
 * Holds a single count, oweKpiNums, as text behind a plain getter and setter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class OweKpiScoreInfo {

    /**
     * oweKpiNums : 1
     */

    private String oweKpiNums;

    public String getOweKpiNums() {
        return oweKpiNums;
    }

    public void setOweKpiNums(String oweKpiNums) {
        this.oweKpiNums = oweKpiNums;
    }
}
