/*
 * Contract for a department edit screen: the presenter fills and reads back name, build time,
 * salary, salary time and start and stop times, and drives a photo list through notifyPhotoPicked,
 * deletePhoto and setPhotos. The name is set through setName but read back through
 * getDepartmentName.
 */
package com.tordetor.tordetor.mvp.home.view;

import java.util.List;

public interface DepartEditView {
    void hideLoading();

    void showLoading();

    void setName(String text);
    void showToast(String message);
    void setCompleteSalaryTime(String time);
    String getDepartmentName();
    String getBuildTime();
    String getSalary();
    String getSalaryTime();
    void setBuildTime(String time);
    void setSalary(String salary);
    void notifyPhotoPicked(String photoUrl);
    void deletePhoto();
    void setPhotos(List<String> paths);
    void setStartTime(String time);
    void setStopTime(String time);
    String getStartTime();
    String getStopTime();
}
