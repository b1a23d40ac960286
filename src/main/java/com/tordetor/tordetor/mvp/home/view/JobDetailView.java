/*
 * Callbacks for a job detail screen: screen and dialog loading states, the loaded Data_JobDetail,
 * messages, errors, and the edit and collect button states.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_JobDetail;

public interface JobDetailView {
    void showLoading();
    void showJobDetail(Data_JobDetail jobDetail);
    void showMessage(String message);
    void showError();
    void showEditButton(boolean status);
    void showCollectButton(boolean status);
    void setCollected(boolean isCollect);
    void onStateChanged(boolean status);
    void showLoadingDialog();
    void dismissLoadingDialog();
}
