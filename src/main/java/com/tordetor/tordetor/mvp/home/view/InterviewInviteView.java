/*
 * Contract for an interview invitation form: address, phone and name can be set and read back,
 * while job name, salary, detail, company and time can only be set, each as a string.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface InterviewInviteView {

    String getAddress();
    void setAddress(String enterp_addr);
    String getPhone();
    void setPhone(String phone);
    void showToast(String message);
    void setJobName(String content);
    void setSalary(String content);
    void setDetail(String content);
    void setCompany(String content);
    void setTime(String content);
    String getName();
    void setName(String name);
}
