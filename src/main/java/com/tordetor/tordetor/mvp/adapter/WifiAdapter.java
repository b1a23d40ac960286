/*
 * Lists Wi-Fi entries for attendance, showing each network's name and its getWifi_ids value, plus
 * a checked or unchecked icon from the item's choosed flag.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.WiFiAttendacne;
import com.tordetor.tordetor.R;

/**
 * WifiAdapter
 */

public class WifiAdapter extends BaseQuickAdapter<WiFiAttendacne, BaseViewHolder> {

    public WifiAdapter() {
        super(R.layout.item_add_wifi);
    }

    @Override
    protected void convert(BaseViewHolder helper, WiFiAttendacne item) {
        bindWifi(helper, item);
    }

    protected void bindWifi(BaseViewHolder helper, WiFiAttendacne item) {
        helper.setText(R.id.tv_wifiName, item.getWifi_name());
        helper.setText(R.id.tv_marc, item.getWifi_ids());
        // The icon is set on every bind, so a recycled row always shows its current item's choice.
        helper.setImageResource(R.id.iv_checked, item.isChoosed() ? R.drawable.ic_checked_press
                : R.drawable.ic_checked_unpress);
    }
}
