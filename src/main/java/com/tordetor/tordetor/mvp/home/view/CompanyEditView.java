package com.tordetor.tordetor.mvp.home.view;

public interface CompanyEditView {
    void showLoading();

    void setName(String name);

    void setEnabled(boolean enabled);

    void hideLoading();

    void setCode(String code);

    void setVisible(boolean visible);

    void setIndustry(String industry);

    void setSaveEnabled(boolean b);

    void setScale(String scale);

    void setLogoVisible(boolean visible);

    void setAddress(String address);

    void setRequired(boolean required);

    String getName();

    void setDescription(String description);

    String getIndustry();

    void setWebsite(String website);

    String getScale();

    void setEmail(String email);

    String getAddress();

    void setPhone(String phone);

    String getDescription();

    void setFax(String fax);

    String getWebsite();

    void setZipCode(String zipCode);

    void setCity(String city);

    boolean isRequired();

    String getEmail();

    /**
     * Phone, fax and zip code are read as int but set as String; an int keeps no leading zeros,
     * e.g. "0571" reads back as 571.
     */
    int getPhone();

    int getFax();

    int getZipCode();
}
