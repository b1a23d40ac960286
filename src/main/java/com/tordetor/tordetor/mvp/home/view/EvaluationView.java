package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.EvaluationDetails;

import java.util.List;

public interface EvaluationView {

    /**
     * total is a separate argument from the list, so it need not equal the list's size.
     */
    void showDetails(List<EvaluationDetails> details, int total);
    void setLevel(int level);
    void setScore(int score);
    void setCount(int count);
    void setPage(int page);
    void setTitle(String title);
    void setVisible(boolean visible);
    void setStatus(int status);
    void setDate(String date);
    void setComment(String comment);
    void setSubmitEnabled(boolean enabled);
    void showTags(List<String> tags);
    /**
     * firstOption is passed separately from the options list.
     */
    void showOptions(java.util.List<String> options, String firstOption);
    void setSummary(String summary);
    void showMessage(String message);
    void setStaffName(String staffName);

    /**
     * Scores one named item, apart from the overall value given to setScore.
     */
    void setItemScore(String item, int score);
    void setRemark(String remark);
    void setContent(String content);
    void setDepartment(String departmentName);
    void setPosition(String positionName);
    void showError(String message);

    void showLoading();
    void hideLoading();
}
