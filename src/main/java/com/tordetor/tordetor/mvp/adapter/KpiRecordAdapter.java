/*
 * Fills score record rows with a title, the added score, the time, the remaining amount and a
 * status icon driven by the read flag.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_KPIRecord;
import com.tordetor.tordetor.R;

public class KpiRecordAdapter extends BaseQuickAdapter<Data_KPIRecord, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, Data_KPIRecord item) {
        fillRecord(helper, item);
    }

    public KpiRecordAdapter() {
        super(R.layout.item_kpi_record);
    }

    protected void fillRecord(BaseViewHolder helper, Data_KPIRecord item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tv_addNum, item.getScore());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_score, item.getSurplus());
        // The status icon shows for is_read equal to 1. Otherwise it is INVISIBLE and not GONE, so
        // it keeps its space and the row layout does not shift.
        helper.getView(R.id.iv_statue).setVisibility(item.getIs_read() == 1 ? View
                .VISIBLE : View
                .INVISIBLE);
    }

}
