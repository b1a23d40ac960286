/*
 * Contract a department-creation screen offers its presenter: toast and loading feedback, setters
 * for shown values such as salary time and manager name, and getters returning each form entry as
 * a string, getXwyd included.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface AddDepartmentView {
    void showToast(String msg);
    void showLoading();
    void hideLoading();
    void setPromiseVisible(boolean visible);
    void setSalaryTime(String salaryTime);
    void setManagerName(String managerName);
    String getName();
    String getBuildTime();
    String getSalary();
    String getWorkTime();
    String getSalaryTime();
    String getXwyd();
    String getWorkerCount();
    void setBuildTime(String data);
}
