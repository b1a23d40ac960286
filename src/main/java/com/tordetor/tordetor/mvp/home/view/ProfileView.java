/*
 * Two-way contract for a profile form: each personal field, from name and phone to education, has
 * a setter to fill it and a getter to read what the user entered, all as strings. Loading state
 * and messages are shown through the same view.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface ProfileView {
    void setName(String text);

    void hideLoading();

    void setPhone(String phone);

    void setEmail(String email);

    void setAddress(String address);

    String getName();

    String getPhone();

    String getEmail();

    String getAddress();

    void showLoading();
    void showMessage(String msg);
    String getNative();
    void setNative(String param);
    String getNation();
    void setNation(String param);
    String getAge();
    void setAge(String param);
    String getHeight();
    void setHeight(String param);
    String getConstellation();
    void setConstellation(String param);
    String getMarital();
    void setMarital(String param);
    String getEducation();
    void setEducation(String param);
}
