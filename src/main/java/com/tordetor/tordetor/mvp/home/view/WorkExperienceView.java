/*
 * Contract for a work experience form: the presenter sets and reads company, job name and start
 * and stop time, and toggles the complete control and an error view.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface WorkExperienceView {

    void showLoading();
    void hideLoading();
    void showToast(String content);
    String getCompanyName();
    void setCompanyName(String Name);
    String getJobName();
    void setJobName(String jobName);
    void setCompleteVisible(boolean visible);
    String getStartTime();
    void setStartTime(String date);
    void setStopTime(String date);
    String getStopTime();
    void setErrorVisible(boolean visible);
}
