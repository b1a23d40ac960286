/*
 * Binds track records (Data_TrackRecord) to RecyclerView rows, writing the company name, the mark
 * field into the job label, and the entry time.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_TrackRecord;
import com.tordetor.tordetor.R;

public class TrackRecordAdapter extends BaseQuickAdapter {
    public TrackRecordAdapter() {
        super(R.layout.layout_item_track_record);
    }

    @Override protected void convert(BaseViewHolder helper, Object item) {
        bindTrackRecord(helper, (Data_TrackRecord) item);
    }

    /**
     * All three texts are set on every bind, so a recycled row shows only the current item's
     * values.
     */
    protected void bindTrackRecord(BaseViewHolder helper, Data_TrackRecord item) {
        //设置公司名
        helper.setText(R.id.tv_company, item.getEnterp_name());
        //设置职位
        helper.setText(R.id.tv_job, item.getMark());
        //设置时间
        helper.setText(R.id.tv_time, item.getEntrytime());
    }
}
