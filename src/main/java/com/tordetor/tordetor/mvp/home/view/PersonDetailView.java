package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;

import java.util.List;

/**
 * 功能：个人详细信息View接口
 */
public interface PersonDetailView {

    /**
     * crop_name is a separate argument beside the detail object.
     */
    void showPersonDetail(Data_PersonDetail data_personDetail,String crop_name);
    void setFavorite(boolean favorite);
    void setVerified(boolean verified);
    void setFieldValue(String username, boolean usernameValue);
    void showTags(List<String> keywords);
    void hideLoading();
    void showMessage(String message);
    /**
     * Two flags in one call, so both are updated together.
     */
    void setAvailability(boolean availability, boolean applied);
    void refresh();
    void showLoading();


}
