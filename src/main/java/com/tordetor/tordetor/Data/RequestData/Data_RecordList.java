/*
 * Holds two time values for one record, addtime and signtime, as unparsed Strings with plain
 * accessors.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_RecordList {

    private String addtime;

    private String signtime;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getSigntime() {
        return signtime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }
}
