/*
 * Draws delivery progress as a vertical timeline in listitem_timeline rows, each with a time and a
 * title. The row at adapter position 0 gets the in-progress marker, and every other row gets the
 * done marker.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_DeliverInfo;
import com.tordetor.tordetor.R;

import java.util.List;

public class TimelineAdapter extends BaseQuickAdapter<Data_DeliverInfo.ContentEntity, BaseViewHolder> {
    public TimelineAdapter(List<Data_DeliverInfo.ContentEntity> data) {
        super(R.layout.listitem_timeline, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_DeliverInfo.ContentEntity item) {
        View doingView = holder.getView(R.id.listitem_doing);
        View doneView = holder.getView(R.id.listitem_done);
        holder.setText(R.id.item_director, item.getTime());
        holder.setText(R.id.item_status, item.getTitle());
        // Both markers are set in each branch, so a recycled row that was once first does not keep
        // its in-progress marker.
        if (holder.getAdapterPosition() == 0) {
            doingView.setVisibility(View.VISIBLE);
            doneView.setVisibility(View.GONE);
        } else {
            doingView.setVisibility(View.GONE);
            doneView.setVisibility(View.VISIBLE);
        }
    }
}
