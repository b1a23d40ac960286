// Replacement of library SmartRefreshLayout 1.0.x (not served): the view shown below the content while
// the user pulls up to load more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    int STATE_PULLING = 0;
    int STATE_RELEASE_TO_LOAD = 1;
    int STATE_LOADING = 2;

    View getView();

    void onStateChanged(int state);
}
