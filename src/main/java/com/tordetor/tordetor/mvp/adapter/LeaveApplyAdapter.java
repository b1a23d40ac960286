/*
 * Shows leave applications as rows with their title, time of adding and status text; the data
 * arrives later through the base adapter.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveApply;
import com.tordetor.tordetor.R;

public class LeaveApplyAdapter extends BaseQuickAdapter<Data_LeaveApply, BaseViewHolder> {


    public LeaveApplyAdapter() {
        super(R.layout.layout_item_recycler_leave_apply);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_LeaveApply item) {
        fillLeaveApply(helper, item);
    }

    /**
     * Each value goes into its view as returned, with no formatting or mapping of the status.
     */
    protected void fillLeaveApply(BaseViewHolder helper, Data_LeaveApply item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_statue, item.getStatus());
    }
}
