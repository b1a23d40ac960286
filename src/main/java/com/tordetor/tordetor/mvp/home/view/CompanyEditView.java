/*
 * Two-way contract for a company edit form: paired setters and getters let a presenter fill the
 * fields and read them back, including work hours and the noon break as strings. It also receives
 * the photo list, the logo URL, and events for a single photo being uploaded or deleted.
 */
package com.tordetor.tordetor.mvp.home.view;

import java.util.List;

public interface CompanyEditView {
    void showLoading();

    void hideLoading();
    void showToast(String msg);
    void setIndustry(String industry);
    void setSalaryTime(String salaryTime);
    void setCompanyType(String type);
    void setCompanyName(String name);
    void setAverageSalary(String salary);
    String getCompanyType();
    String getAverageSalary();
    String getIndustry();
    String getCompanyName();
    String getSalaryTime();
    void setPhotos(List<String> photos);
    void onPhotoUploaded(String url);
    void onPhotoDeleted(String url);
    void showLogo(String url);
    void setStartTime(String time);
    void setEndTime(String time);
    String getStartTime();
    String getEndTime();
    void setNoonBreakStart(String date);
    void setNoonBreakEnd(String date);
    String getNoonBreakStart();
    String getNoonBreakEnd();
}
