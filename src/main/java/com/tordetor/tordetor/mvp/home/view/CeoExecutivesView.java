package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_findCEO_Executives;
import com.tordetor.tordetor.Data.RequestData.Executives;

import java.util.List;

public interface CeoExecutivesView {

    /**
     * Takes the whole response; showList takes only the executive list.
     */
    void showExecutives(Data_findCEO_Executives executives);

    void showList(List<Executives> list);

    void setRefreshing(boolean refreshing);

    void setEmpty(boolean empty);

    void setEditable(boolean editable);

    void refresh();

    void save();

    /**
     * add and remove take no arguments.
     */
    void addExecutive();

    void removeExecutive();

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
