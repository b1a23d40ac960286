package com.tordetor.tordetor.mvp.home.view;

import java.util.List;

public interface TagsView {

    /**
     * setTags takes the whole list; add, remove and select take one keyword.
     */
    void setTags(List<String> tags);
    void addTag(String keyword);
    void removeTag(String keyword);
    void selectTag(String keyword);

    List<String> getTags();
    void clear();
    void refresh();
    void showLoading();
}
