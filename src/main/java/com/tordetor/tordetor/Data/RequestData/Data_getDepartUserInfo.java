/*
 * Wraps a single list of People objects, stored and returned by reference and null until set.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_getDepartUserInfo {
    private List<People> userArr;

    public void setUserArr(List<People> userArr) {
        this.userArr = userArr;
    }

    public List<People> getUserArr() {
        return userArr;
    }
}
