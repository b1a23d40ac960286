package com.tordetor.tordetor.mvp.home.view;

/**
 * Job list contract; whoever triggers refresh or loadMore reads the point and query back from
 * here.
 */
public interface EnterpriseLoginView {

    void setPoint(String p);

    String getPoint();

    String getQuery();

    void refresh();

    void loadMore();
}
