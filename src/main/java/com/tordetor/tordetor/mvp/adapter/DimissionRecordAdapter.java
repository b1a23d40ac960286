/*
 * Lists departure records. Each row shows a site string, a mark and a departure time. An evaluate
 * icon appears when the record's is_boleremark flag is set. Tapping the icon passes the record and
 * an ExpandCallback to the listener set by setListener. When the caller calls onExpand, that row's
 * icon is hidden.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_UserDimissionRecord;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.callback.ExpandCallback;

public class DimissionRecordAdapter extends BaseQuickAdapter<Data_UserDimissionRecord.RecordListBean, BaseViewHolder> {

    private DimissionRecordListener listener;


    public DimissionRecordAdapter() {
        super(R.layout.layout_item_separate);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Data_UserDimissionRecord.RecordListBean item) {
        bindRecord(helper, item);
    }

    protected void bindRecord(final BaseViewHolder holder, final Data_UserDimissionRecord.RecordListBean record) {
        holder.setText(R.id.tv_depart, record.getSite_str());
        holder.setText(R.id.tv_job, record.getMark());
        holder.setText(R.id.tv_departure_time, record.getDimission_time());
        // Set on every bind so a recycled row takes this record's flag rather than the previous
        // one's.
        holder.setVisible(R.id.iv_evaluate, record.isIs_boleremark());
        // A new listener is attached on each bind so the callback closes over this row's holder.
        // Only the tapped row's icon is hidden.
        holder.getView(R.id.iv_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setListener has to be called before the first click. Only
                // onExpand acts, hiding the icon; onCollapse does nothing.
                listener.onEvaluate(record, new ExpandCallback() {
                    @Override
                    public void onExpand(Object item) {
                        holder.setVisible(R.id.iv_evaluate, false);
                    }

                    @Override
                    public void onCollapse(Object item) {

                    }
                });
            }
        });
    }

    public void setListener(DimissionRecordListener listener) {
        this.listener = listener;
    }

    public interface DimissionRecordListener {
        void onEvaluate(Data_UserDimissionRecord.RecordListBean item, ExpandCallback callback);
    }
}
