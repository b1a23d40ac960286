package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpLocation;

import java.util.List;

public interface LocationView {
    void showLoading();

    void hideLoading();

    void showLocations(List<Data_EnterpLocation> locations);

    int getZoom();

    String getKeyword();

    String getCity();

    /**
     * Coordinates are doubles, while zoom and radius are whole numbers.
     */
    double getLongitude();

    String getDistrict();

    String getProvince();

    String getAddress();

    double getLatitude();

    int getRadius();

}
