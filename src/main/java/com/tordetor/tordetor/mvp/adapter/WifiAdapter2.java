/*
 * Binds WiFi attendance entries to RecyclerView rows showing the network name and its identifier,
 * with a delete button that can be turned on.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.WiFiAttendacne;
import com.tordetor.tordetor.R;

import java.util.ArrayList;

public class WifiAdapter2 extends BaseQuickAdapter {
    /**
     * Set once at construction and applied to every row; the class has no way to change it
     * afterwards.
     */
    private boolean showDelete;

    public WifiAdapter2(ArrayList<WiFiAttendacne> list, boolean showDelete) {
        super(R.layout.wifi_attendance, list);
        this.showDelete = showDelete;
    }

    @Override protected void convert(BaseViewHolder helper, Object item) {
        bindWifi(helper, (WiFiAttendacne) item);
    }

    protected void bindWifi(BaseViewHolder helper, WiFiAttendacne item) {
        helper.setText(R.id.tv_name, item.getWifi_name());
        //设置WiFi标识
        helper.setText(R.id.tv_distance, item.getWifi_ids());

        //设置删除按钮是否可见
        helper.setVisible(R.id.iv_delete, showDelete);
        // The delete button is registered for child-click handling only in the mode that shows it,
        // so taps are reported as child clicks only when deletion is offered.
        if (showDelete)
            helper.setNestView(R.id.iv_delete);//删除按钮消费事件
    }
}
