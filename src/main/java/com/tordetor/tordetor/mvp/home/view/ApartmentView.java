package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;

public interface ApartmentView {

    /**
     * Receives the whole Data_getApartmentInfo object in one call.
     */
    void showApartment(Data_getApartmentInfo entity);

    void showLoading();
    void hideLoading();
}
