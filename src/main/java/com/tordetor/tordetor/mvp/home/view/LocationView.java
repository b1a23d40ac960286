/*
 * Supplies the keyword, map coordinates and other filters for an enterprise location search, and
 * shows the resulting Data_EnterpLocation list with a loading state.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpLocation;

import java.util.List;

public interface LocationView {
    void showLoading();

    void hideLoading();

    String getKeyword();
    void showEnterpLocations(List<Data_EnterpLocation> enterprises);
    double getSearchLongitude();
    double getSearchLatitude();
    String getEducation();
    String getIndustry();
    int getCompanyIndex();
    String getWorkYear();
    int getDistance();
    String getSalary();
}
