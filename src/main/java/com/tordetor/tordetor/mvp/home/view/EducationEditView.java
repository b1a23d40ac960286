/*
 * Contract for an education record form: paired setters and getters for school, professional,
 * education and graduate time, plus loading, a message and a switch for the empty view.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface EducationEditView {

    void showLoading();
    void hideLoading();
    void showMessage(String msg);
    void setSchool(String param);
    String getSchool();
    void setProfessional(String param);
    String getProfessional();
    void setEducation(String param);
    String getEducation();
    void setGraduateTime(String param);
    String getGraduateTime();
    void setEmptyViewVisible(boolean visible);
}
