package com.tordetor.tordetor.mvp.home.view;

import java.util.List;

public interface ResumeEditView {
    void showLoading();

    /**
     * Tags, role, tag, note and remark are set only; every other text field also has a getter.
     */
    void setName(String text);

    void setTags(List<String> lv);

    void hideLoading();

    void setPhone(String text);

    void setEmail(String text);

    void setAddress(String address);

    void setIntro(String text);

    String getName();

    void setTitle(String text);

    String getPhone();

    void setSubtitle(String text);

    String getEmail();

    void setStatus(String text);

    String getAddress();

    void setDate(String date);

    String getIntro();

    void setRole(String text);

    String getTitle();

    void setTag(String text);

    String getSubtitle();

    void setNote(String text);

    String getStatus();

    void setRemark(String remark);

    String getDate();
}
