package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_JobDetail;

public interface JobDetailView {
    void showLoading();
    void refresh();
    void showJobDetail(Data_JobDetail jobDetail);
    void setClosed(boolean closed);
    void setOnline(boolean online);
    void setApplied(boolean applied);
    void setFavorite(boolean favorite);
    void hideLoading();
    void showMessage(String message);
    /**
     * Lets callers close the screen through the view.
     */
    void finishActivity();
}
