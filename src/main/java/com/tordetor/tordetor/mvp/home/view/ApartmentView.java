/*
 * Callbacks for an apartment screen: loading, empty, or showing a Data_getApartmentInfo.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;

public interface ApartmentView {

    void showLoading();
    void showEmpty();
    void showApartmentInfo(Data_getApartmentInfo info);
}
