/*
 * Contract for a job-expectation form: city, position, industry, work time, salary and job status
 * each have a setter and a getter, all strings, plus loading and toast feedback.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface ExpectationView {
    void showLoading();

    void hideLoading();

    void setCity(String city);

    String getCity();
    void showToast(String message);
    void setPosition(String position);
    String getPosition();
    void setIndustry(String industry);
    String getIndustry();
    void setWorkTime(String workTime);
    String getWorkTime();
    void setSalary(String salary);
    String getSalary();
    void setJobStatus(String status);
    String getJobStatus();
}
