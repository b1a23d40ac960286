package com.tordetor.tordetor.mvp.home.view;

public interface EnterpriseProfileView {

    /**
     * Name, industry, scale and address can be set and read back; logo is set only.
     */
    void setName(String name);
    void setLogo(String logo);
    void setIndustry(String industryName);
    void setScale(String scaleName);
    void setAddress(String address);

    String getName();
    String getIndustry();
    String getScale();
    String getAddress();

    void setEditable(boolean editable);
    void setSaved(boolean saved);

    void showLoading();
    void hideLoading();
}
