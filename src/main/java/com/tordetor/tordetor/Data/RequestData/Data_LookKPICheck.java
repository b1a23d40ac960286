/*
 * Holds a startyear integer and a list of Data_KPIPeople rows, both read-only.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_LookKPICheck {
    private int startyear;
    private List<Data_KPIPeople> listArr;

    public int getStartyear() {
        return startyear;
    }

    public List<Data_KPIPeople> getListArr() {
        return listArr;
    }
}
