package com.tordetor.tordetor.mvp.home.view;

public interface ProfileEditView {

    /**
     * Name, phone, email, address and intro each have a matching getter; title does not.
     */
    void setName(String name);
    void setPhone(String phone);
    void setEmail(String email);
    void setAddress(String address);
    void setIntro(String intro);

    String getName();
    String getPhone();
    String getEmail();
    String getAddress();
    String getIntro();

    void setTitle(String title);
    void setEditable(boolean editable);
    void setSaved(boolean saved);

    void showLoading();
    void hideLoading();
}
