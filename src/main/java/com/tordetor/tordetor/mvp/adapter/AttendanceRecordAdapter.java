/*
 * Shows each attendance record as a single line of text in a RecyclerView row, built by bindRecord
 * from the record's add time and optional sign time.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_RecordList;
import com.tordetor.tordetor.R;

public class AttendanceRecordAdapter extends BaseQuickAdapter {

    public AttendanceRecordAdapter() {
        super(R.layout.item_attentdace_records);
    }

    @Override protected void convert(BaseViewHolder helper, Object item) {
        bindRecord(helper, (Data_RecordList) item);
    }

    protected void bindRecord(BaseViewHolder helper, Data_RecordList item) {
        StringBuilder builder = new StringBuilder();
        // The sign time is appended in parentheses only when it is non-empty: add time A with sign
        // time B gives "A(B)", while a null or empty sign time gives just "A".
        builder.append(item.getAddtime()).append(TextUtils.isEmpty(item.getSigntime()) ? "" : "(" + item.getSigntime() + ")");
        helper.setText(R.id.tv, builder.toString());
    }
}
