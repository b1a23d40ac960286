/*
 * Lists a person's work experience in a ListView, with each row showing company, a start-end
 * period, the position and an expandable description. The adapter owns its list, which
 * replaceItems fills. It keeps the measured width of the description view in textWidth, and each
 * position's expand state in expandStates, the map given to every ExpandStateListener it creates.
 * getView reuses recycled rows through a ViewHolder kept in the view's tag.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.callback.ExpandStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * LV-工作经历
 */
public class WorkExperienceAdapter extends BaseAdapter {

    /**
     * Owned by the adapter and empty at first, so getCount is 0 until replaceItems copies entries
     * in.
     */
    private List<Data_PersonDetail.WorkArrEntity> workExperiences = new ArrayList<>();
    /**
     * Stays zero until the first posted runnable reads the content view's width; rows bound before
     * that pass 0 to updateForRecyclerView.
     */
    private int textWidth;
    private SparseArray<Integer> expandStates = new SparseArray<>();
    @Override public int getCount() {
        return workExperiences.size();
    }

    @Override public Object getItem(int position) {
        return workExperiences.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    /**
     * expandStates is not cleared here, so after a replacement each index keeps the expand state
     * recorded for the entry that was there before.
     */
    public void replaceItems(List<Data_PersonDetail.WorkArrEntity> data) {
        workExperiences.clear();
        workExperiences.addAll(data);
        notifyDataSetChanged();
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_edu, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.companyName = (TextView) convertView.findViewById(R.id.tv_companyname);
            viewHolder.workTime = (TextView) convertView.findViewById(R.id.tv_worktime);
            viewHolder.jobName = (TextView) convertView.findViewById(R.id.tv_jobName);
            viewHolder.content = (ExpandableTextView) convertView.findViewById(R.id.tv_content);
            viewHolder.describe = (TextView) convertView.findViewById(R.id.tv_describe);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Data_PersonDetail.WorkArrEntity workArrEntity = workExperiences.get(position);
        viewHolder.companyName.setText(workArrEntity.getCompany());
        // The period joins start and end with a dash, so start A and end B give "A-B".
        viewHolder.workTime.setText(workArrEntity.getStarttime() + "-" + workArrEntity.getEndtime());
        viewHolder.jobName.setText(workArrEntity.getPosition());
        viewHolder.describe.setText("工作内容");
        // The label and the content view are made visible on every bind, so a reused row shows
        // them whatever visibility it had before.
        viewHolder.describe.setVisibility(View.VISIBLE);
        viewHolder.content.setVisibility(View.VISIBLE);
        // 成员变量定义int类型的textWidth，值为0
        if (textWidth == 0) {
            // viewHolder is assigned in two places, so it is not effectively final and the
            // anonymous Runnable cannot capture it directly; this final copy is captured instead.
            final ViewHolder widthHolder = viewHolder;
            // 通过post获取到文本框宽度，并赋值给textWidth
            viewHolder.content.post(new Runnable() {
                @Override public void run() {
                    textWidth = widthHolder.content.getWidth();
                }
            });
        }
        // 将item的position作为tag与文本框进行绑定，用于保存文本框的展开、收起状态
        viewHolder.content.setTag(position);
        // 设置文本框展开、收起状态监听器
        viewHolder.content.setExpandListener(new ExpandStateListener(expandStates));
        // 拿到对应position的状态
        Integer status = expandStates.get(position);
        // 若状态为空则默认为0

        viewHolder.content.updateForRecyclerView(workArrEntity.getDescribe(), textWidth, status == null ? 0 : status);
        return convertView;
    }

    /**
     * Holds the row's five views so that getView can skip findViewById when a row is reused.
     */
    static class ViewHolder {
        private TextView companyName;
        private TextView workTime;
        private TextView jobName;
        private ExpandableTextView content;
        private TextView describe;

    }
}
