/*
 * Holds one month's KPI result: a ready-made check-count string, a list of KPI entries, an
 * operation flag and a float score. Each field has only a getter and setter. The list is held by
 * reference, and unset values read as null, false or 0.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

/**
 * KPI月份信息
 */

public class Data_KPIInFor {

    /**
     * A String here, while Data_KPI keeps a field of the same name as an int. The two are not
     * interchangeable.
     */
    private String checkNums;//按钮文字：已审N次

    private List<KPI> listArr;

    public String getCheckNums() {
        return checkNums;
    }

    public void setCheckNums(String checkNums) {
        this.checkNums = checkNums;
    }

    public List<KPI> getListArr() {
        return listArr;
    }

    public void setListArr(List<KPI> listArr) {
        this.listArr = listArr;
    }

    public boolean is_operation() {
        return is_operation;
    }

    public void setIs_operation(boolean is_operation) {
        this.is_operation = is_operation;
    }

    private boolean is_operation;


    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    /**
     * Kept as a float, while Data_KPIPeopleCompany keeps its score as a double.
     */
    private float score;
}
