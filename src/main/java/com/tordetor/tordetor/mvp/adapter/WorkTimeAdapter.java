/*
 * Lists clock times, each with its time on the left and, on the right, either a grey pending label
 * or the clock-in time with its status in red.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getClock;
import com.tordetor.tordetor.R;

import java.util.List;

public class WorkTimeAdapter extends BaseQuickAdapter<Data_getClock.WorktimeBean, BaseViewHolder> {


    public WorkTimeAdapter(List<Data_getClock.WorktimeBean> data) {
        super(R.layout.layout_item_recycler_clock, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_getClock.WorktimeBean data) {
        bindData(holder, data);
    }

    protected void bindData(BaseViewHolder holder, Data_getClock.WorktimeBean data) {
        holder.setText(R.id.tv_left,data.getTime());
        // A null or empty addtime both count as not yet clocked in. Otherwise an addtime of 08:55
        // with status late reads 08:55 (late).
        if(data.getAddtime()==null||data.getAddtime().length()<1){
            holder.setTextColor(R.id.tv_right,Color.parseColor("#8E8E93"));
            holder.setText(R.id.tv_right,"待打卡");
        }else {
            holder.setTextColor(R.id.tv_right, Color.parseColor("#E1553E"));
            holder.setText(R.id.tv_right,data.getAddtime()+" ("+data.getStatus()+")");
        }
    }
}
