/*
 * Holds a count, kept as text, alongside a list of EvaluationDetails; getters and setters move
 * both values, and toString prints the list through each element's own toString.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class EvaluationDetail_includenum {

    /**
     * mateEvaluateNums : 1
     * EvaluateArr : [{"realname":"","qbl_credit":0,"img_url":"","grade":"3","addtime":"","content":""}]
     */

    private String mateEvaluateNums;
    /**
     * The count is never derived from this list's size, and the list stays null until
     * setEvaluateArr runs.
     */
    private List<EvaluationDetails> EvaluateArr;

    public String getMateEvaluateNums() {
        return mateEvaluateNums;
    }

    public void setMateEvaluateNums(String mateEvaluateNums) {
        this.mateEvaluateNums = mateEvaluateNums;
    }

    public List<EvaluationDetails> getEvaluateArr() {
        return EvaluateArr;
    }

    public void setEvaluateArr(List<EvaluationDetails> EvaluateArr) {
        this.EvaluateArr = EvaluateArr;
    }

    @Override
    public String toString() {
        return "EvaluationDetail_includenum{" +
                "mateEvaluateNums='" + mateEvaluateNums + '\'' +
                ", EvaluateArr=" + EvaluateArr +
                '}';
    }
}
