/*
 * Groups three results, a BoLo value, a CEO value and a list of Executives, each held by
 * reference, returned as set and null until assigned.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_findCEO_Executives {

    private BoLo BoleArr;
    private CEO CEOArr;
    private List<Executives> ExecutiveArr;

    public BoLo getBoleArr() {
        return BoleArr;
    }

    public void setBoleArr(BoLo BoleArr) {
        this.BoleArr = BoleArr;
    }

    public void setCEOArr(CEO CEOArr) {
        this.CEOArr = CEOArr;
    }

    public void setExecutiveArr(List<Executives> ExecutiveArr) {
        this.ExecutiveArr = ExecutiveArr;
    }

    public CEO getCEOArr() {
        return CEOArr;
    }

    public List<Executives> getExecutiveArr() {
        return ExecutiveArr;
    }
}
