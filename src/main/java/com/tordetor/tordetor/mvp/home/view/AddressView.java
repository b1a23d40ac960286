package com.tordetor.tordetor.mvp.home.view;

public interface AddressView {
    void showLoading();

    /**
     * Each address part has a getter and a setter except note, which is set only.
     */
    void setAddress(String address);

    void hideLoading();

    void setCity(String city);

    void setDistrict(String district);

    void setStreet(String street);

    void setZip(String zip);

    String getAddress();

    void setLabel(String label);

    String getCity();

    void setNote(String note);

    String getDistrict();

    String getStreet();

    String getZip();

    String getLabel();
}
