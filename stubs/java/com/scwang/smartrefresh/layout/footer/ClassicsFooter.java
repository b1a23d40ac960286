// Replacement of library SmartRefreshLayout 1.0.x (not served): a footer that says what pulling up does.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        onStateChanged(STATE_PULLING);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        // Text only here; the library's ClassicsFooter also shows an arrow and a progress icon.
        setText(state == STATE_LOADING ? "正在加载..." : state == STATE_RELEASE_TO_LOAD ? "释放立即加载" : "上拉加载更多");
    }
}
