/*
 * Shows disciplinary records in item_disciplinary_records rows: the record's type as title, its
 * add time, and a status icon shown only when is_read equals 1.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_DisciplinaryRecords;
import com.tordetor.tordetor.R;

import java.util.List;

public class DisciplinaryRecordAdapter extends BaseQuickAdapter<Data_DisciplinaryRecords, BaseViewHolder> {

    public DisciplinaryRecordAdapter(List<Data_DisciplinaryRecords> data) {
        super(R.layout.item_disciplinary_records, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_DisciplinaryRecords item) {
        holder.setText(R.id.tv_title, item.getTypes());
        holder.setText(R.id.tv_addTime, item.getAddtime());
        holder.setVisible(R.id.ivStatue, item.getIs_read() == 1);
    }
}
