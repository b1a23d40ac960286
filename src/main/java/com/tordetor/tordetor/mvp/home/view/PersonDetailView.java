/*
 * Callbacks for a person detail screen: loading, toasts and empty state, the loaded
 * Data_PersonDetail with a company name, banner images, and the visibility and text of the
 * collect, send and refused controls.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;

import java.util.List;

/**
 * 功能：个人详细信息View接口
 */
public interface PersonDetailView {

    void showPersonDetail(Data_PersonDetail data_personDetail,String crop_name);
    void hideLoading();
    void showLoading();
    void showToast(String msg);
    void showEmptyView();
    void setBannerImages(List<String> bannerImages);
    void setCollectState(boolean collected,boolean show);
    void setSendWantText(String text, boolean show);
    void showProgress(boolean show);
    void setRefusedVisible(boolean show);
}
