/*
 * Lists clock record entries in layout_item_recycler_modify_clock, casting each item to
 * Data_Motify_clockRecord.RecordsBean.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Motify_clockRecord;
import com.tordetor.tordetor.R;

import java.util.List;

public class ModifyClockAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindModifyClock(baseViewHolder, (Data_Motify_clockRecord.RecordsBean) o);
    }

    public ModifyClockAdapter(List data) {
        // The given list becomes the adapter's data from the start.
        super(R.layout.layout_item_recycler_modify_clock, data);
    }

    protected void bindModifyClock(BaseViewHolder helper, Data_Motify_clockRecord.RecordsBean item) {
        helper.setText(R.id.tv_jobTime, item.getTime());
        // The clock-time text joins the add time and the status with no separator.
        helper.setText(R.id.tv_clockTime, item.getAddtime() + item.getStatus());
    }
}
