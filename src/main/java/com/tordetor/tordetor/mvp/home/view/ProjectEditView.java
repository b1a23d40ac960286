/*
 * Contract for a project record form: the presenter sets and reads project name, job name, url and
 * start and stop time, and toggles a complete control and the empty view.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface ProjectEditView {

    void showLoading();
    void hideLoading();
    void showToast(String message);
    void setProjectName(String name);
    String getProjectName();
    void setJobName(String name);
    String getJobName();
    void setUrl(String url);
    String getUrl();
    void setCompleteVisible(boolean visible);
    void setStartTime(String time);
    String getStartTime();
    void setStopTime(String time);
    String getStopTime();
    void setEmptyViewVisible(boolean visible);
}
