/*
 * Binds task rows with a title, type, start and end times, issuer name and a colored status badge.
 * listMode decides which badge shows. Any non-null value shows a read or unread badge from
 * getIs_read. A null value shows a progress badge from getIs_ok, with getStatus checked only as a
 * last fallback. The badge is hidden first on each bind, so a row whose values match no case shows
 * none.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.MyTaskInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.List;

/**
 * 任务适配器
 */
public class TaskAdapter extends BaseQuickAdapter<MyTaskInfo, BaseViewHolder> {

    /**
     * Only compared with null. Its content is never read.
     */
    private String listMode;


    public TaskAdapter(List<MyTaskInfo> data, String listMode) {
        super(R.layout.item_task, data);
        this.listMode = listMode;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyTaskInfo item) {
        bindTask(helper, item);
    }

    protected void bindTask(BaseViewHolder holder, MyTaskInfo myTaskInfo) {
        LogUtils.log("TaskPullToRefreshAdapterTaskPullToRefreshAdapter","TaskPullToRefreshAdapterTaskPullToRefreshAdapter");
        holder.setText(R.id.tv_title, myTaskInfo.getTitle());// tv_title
        TextView signView = (TextView) holder.getView(R.id.tv_sign);// 什么状态的 tv_sign
        // Hiding first matters because holders are recycled. Without it, a row that matches no
        // case below would keep the previous task's badge.
        signView.setVisibility(View.GONE);
        if (listMode != null) {
            // A switch on a String throws NullPointerException when getIs_read returns null, so
            // the read state must be set whenever listMode is non-null. Values other than "已读" and
            // "未读" leave the badge hidden.
            switch (myTaskInfo.getIs_read()) {
                case "已读":
                    signView.setBackgroundResource(R.drawable.shape_8e8e93_cir);
                    signView.setVisibility(View.VISIBLE);
                    signView.setText("已读");
                    break;
                case "未读":
                    signView.setBackgroundResource(R.drawable.shape_e1553e_cir40);
                    signView.setVisibility(View.VISIBLE);
                    signView.setText("未读");
                    break;
            }
        }else{
            // is_ok codes 1 to 5 map, in order, to "待完成", "待考核", "未完成", "已完成" and "未通过", each with
            // its own background. For example, is_ok 4 shows "已完成".
            if (myTaskInfo.getIs_ok() == 1) {
                signView.setBackgroundResource(R.drawable.shape_ff9500_cir);
                signView.setVisibility(View.VISIBLE);
                signView.setText("待完成");
            }else if (myTaskInfo.getIs_ok() == 2) {
                signView.setBackgroundResource(R.drawable.shape_0099ff_cir);
                signView.setVisibility(View.VISIBLE);
                signView.setText("待考核");
            }else if (myTaskInfo.getIs_ok() == 3) {
                signView.setBackgroundResource(R.drawable.shape_8e8e93_cir);
                signView.setVisibility(View.VISIBLE);
                signView.setText("未完成");
            }else if (myTaskInfo.getIs_ok() == 4) {
                signView.setBackgroundResource(R.drawable.shape_22c83e_cir);
                signView.setVisibility(View.VISIBLE);
                signView.setText("已完成");
            }else if (myTaskInfo.getIs_ok() == 5) {
                signView.setBackgroundResource(R.drawable.shape_ff2b00_cir);
                signView.setVisibility(View.VISIBLE);
                signView.setText("未通过");
            }else if (myTaskInfo.getStatus() == 2) {
                signView.setBackgroundResource(R.drawable.shape_0099ff_cir);
                signView.setVisibility(View.VISIBLE);
                signView.setText("有待考核");
            }
        }

        holder.setText(R.id.tv_tasktype, myTaskInfo.getTasktype());
        holder.setText(R.id.tv_ed_time, myTaskInfo.getEndtime());
        // tv_st_time gets the add time, so the start field shows when the task was added.
        holder.setText(R.id.tv_st_time, myTaskInfo.getAddtime());
        holder.setText(R.id.tv_issuer_name, myTaskInfo.getRealname());
    }
}
