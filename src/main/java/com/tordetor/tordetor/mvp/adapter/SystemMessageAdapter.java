/*
 * Shows each Data_SystemMessage with its content and add time in my_system_message, plus a status
 * marker.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_SystemMessage;
import com.tordetor.tordetor.R;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindMessage(baseViewHolder, (Data_SystemMessage) o);
    }

    public SystemMessageAdapter(List data) {
        super(R.layout.my_system_message, data);
    }

    protected void bindMessage(BaseViewHolder helper, Data_SystemMessage item) {
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_addTime, item.getAddtime());
        // The marker is visible only when status is 1. Setting visibility on every bind stops a
        // recycled row from keeping an earlier state.
        helper.getView(R.id.tv_statue).setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
    }
}
