/*
 * Callbacks for a company detail screen: loading, no-data and content states, and showing a
 * Data_CompanyDetails.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_CompanyDetails;

public interface CompanyDetailView {

    void showLoading();
    void showNoData();
    void showContent();
    void showCompanyDetails(Data_CompanyDetails details);
}
