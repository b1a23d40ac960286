/*
 * Callbacks for a my-job screen: loading, error, or showing a Data_Myjob.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_Myjob;

public interface MyJobView {
    void showLoading();
    void showMyJob(Data_Myjob data_myjob);
    void hideLoading();
    void showErrorView();
}
