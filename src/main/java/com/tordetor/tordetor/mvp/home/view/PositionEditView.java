/*
 * Contract for a position editor: job name, type, salary, work time, education, chat price and
 * recruit number are set and read back as strings, while probation, lodge and eat are set as text
 * but read back as int types. Four setters mark the duties, project requirement, request and
 * promote sections complete, and isPublished with setPublished carries a published flag.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface PositionEditView {
    void showLoading();

    void hideLoading();
    void showToast(String content);
    void setDutiesSign(boolean complete);
    void setProjectRequireSign(boolean complete);
    void setRequestSign(boolean complete);
    void setPromoteSign(boolean complete);
    void setWorkTime(String workTime);
    void setEducation(String education);
    void setJobName(String title);
    void setJobType(String type);
    void setSalary(String salary);
    void setChatPrice(String chatPrice);
    String getSalary();
    String getJobType();
    String getJobName();
    String getWorkTime();
    String getEducation();
    String getChatPrice();
    boolean isPublished();
    void setPublished(boolean checkInterview);
    void setRecruitNumber(String count);
    String getRecruitNumber();
    int getProbationType();
    int getLodgeType();
    int getEatType();
    void setWorkplaceCity(String city);
    void setProbation(String probation);
    void setLodge(String lodge);
    void setEat(String eat);
}
