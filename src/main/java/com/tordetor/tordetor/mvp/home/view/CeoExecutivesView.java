/*
 * Callbacks for a screen of CEO and executive entries: loading and empty states, toasts, the
 * loaded Data_findCEO_Executives, list refreshes, and whether each add button is visible.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_findCEO_Executives;
import com.tordetor.tordetor.Data.RequestData.Executives;

import java.util.List;

public interface CeoExecutivesView {

    void showLoading();

    void hideLoading();
    void showToast(String msg);
    void onDataLoaded(Data_findCEO_Executives data);
    void showLoadingView();
    void showEmptyView();
    void refreshCeoList();
    void refreshBoleList();
    void setAddGaoguanVisible(boolean isVisible);
    void setAddCeoVisible(boolean isVisible);
    void setAddBoleVisible(boolean isVisible);
    void setExecutives(List<Executives> executives);
}
