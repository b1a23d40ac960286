/*
 * Binds approval records to RecyclerView rows through BaseQuickAdapter: convert casts each item to
 * Data_Approve, and bindApproval writes its name, time, leave type and status text and shows or
 * hides an unread marker.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Approve;
import com.tordetor.tordetor.R;

public class ApprovalAdapter extends BaseQuickAdapter {

    public ApprovalAdapter() {
        super(R.layout.layout_item_recycler_approval);
    }

    @Override protected void convert(BaseViewHolder helper, Object item) {
        bindApproval(helper, (Data_Approve) item);
    }

    /**
     * Every text is written on each bind, so a recycled row never keeps its previous item's
     * values; an is_read of exactly 1 shows the marker, and any other value hides it with
     * INVISIBLE, which keeps its space in the layout.
     */
    protected void bindApproval(BaseViewHolder helper, Data_Approve item) {
        //姓名
        helper.setText(R.id.tv_name, item.getRealname());
        //时间
        helper.setText(R.id.tv_time, item.getAddtime());
        //请假的类型
        helper.setText(R.id.tv_leaveType, item.getTypes());
        //请假的状态
        helper.setText(R.id.tv_statue, item.getStatus());

        // 1 未阅读  ；0已阅读
        helper.getView(R.id.iv_unRead).setVisibility(item.getIs_read() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
