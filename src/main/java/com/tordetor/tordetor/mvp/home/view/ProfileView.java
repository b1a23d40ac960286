package com.tordetor.tordetor.mvp.home.view;

public interface ProfileView {
    /**
     * Every text field has a setter and a getter, e.g. setRole and getRole, except tag, which is
     * set only.
     */
    void setName(String text);

    void hideLoading();

    void setPhone(String phone);

    void setEmail(String email);

    void setAddress(String address);

    void setIntro(String text);

    String getName();

    void setTitle(String text);

    String getPhone();

    void setSubtitle(String text);

    String getEmail();

    void setAvatar(String avatar);

    String getAddress();

    void setRole(String role);

    String getIntro();

    void setStatus(String text);

    String getStatus();

    void setDate(String date);

    String getRole();

    void setTag(String text);

    String getDate();

    String getTitle();

    String getSubtitle();

    String getAvatar();

    void showLoading();
}
