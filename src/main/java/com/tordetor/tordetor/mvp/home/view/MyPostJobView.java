/*
 * Contract for a posted job's detail screen: the presenter fills text fields (name, salary,
 * numbers, address, work time, education, detail, skill, promotion, attention), image lists,
 * evaluations with their count, int flags for quarter, eats and trial, and browse, delivery and
 * consultation counts, and shows or hides the share and edit buttons.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.EvaluationDetails;

import java.util.List;

public interface MyPostJobView {
    void showMessage(String message);

    void showLoading();
    void showError();
    void showImages(List<String> mImgUrl);
    void setJobName(String name);
    void setSalary(String salary);
    void setJobNumbers(String numbers);
    void setAddress(String address);
    void setWorkTime(String workTimes);
    void setEducation(String s);
    void setJobDetail(String s);
    void setSkill(String s);
    void setPromotion(String s);
    void showShareButton(boolean shared);
    void setAttention(String s);
    void showEvaluations(List<EvaluationDetails> evaArr, int evaluateNums);
    void setPromise(String promise, int isTrial);
    void showLivePictures(List<String> imgs, String address);
    void setQuarter(int isQuarter);
    void setEats(int isEats);
    void showEditButton(boolean showEdit);
    void setBrowseNum(int visitor);
    void setDeliveryNum(int deliver);
    void setConsultationNum(int consult);
}
