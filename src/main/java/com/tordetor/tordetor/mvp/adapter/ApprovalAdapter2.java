/*
 * Binds each carbon-copy item to one row of the approval layout. convert passes the holder and
 * item to bindApproval, which writes the name, time, type and read-status text, then sets the
 * iv_unRead marker.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_CCItem;
import com.tordetor.tordetor.R;

public class ApprovalAdapter2 extends BaseQuickAdapter<Data_CCItem, BaseViewHolder> {
    public ApprovalAdapter2() {
        super(R.layout.layout_item_recycler_approval);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_CCItem item) {
        bindApproval(helper,item);
    }

    /**
     * iv_unRead is VISIBLE only when getIs_read() returns exactly 1. Any other value makes it
     * INVISIBLE, so it still keeps its space in the row.
     */
    protected void bindApproval(BaseViewHolder helper, Data_CCItem data_ccItem){
        helper.setText(R.id.tv_name, data_ccItem.getRealname());
        helper.setText(R.id.tv_time, data_ccItem.getAddtime());
        helper.setText(R.id.tv_leaveType, data_ccItem.getTypes());
        helper.setText(R.id.tv_statue, data_ccItem.getIs_readStr());
        //抄送已读未读显示
        helper.getView(R.id.iv_unRead).setVisibility(data_ccItem.getIs_read() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
