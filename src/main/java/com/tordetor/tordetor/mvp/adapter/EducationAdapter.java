/*
 * Feeds education entries to an AdapterView using the classic BaseAdapter pattern. setItems
 * replaces the backing list and triggers a redraw, and getCount, getItem and getItemId read that
 * list by position. getView inflates lv_item_edu only when no recycled row is offered and caches
 * the child views in a ViewHolder kept as the view's tag. It then fills in the school, the final
 * time and a combined major and education line.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;
import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

public class EducationAdapter extends BaseAdapter {
    /**
     * The adapter keeps its own list: setItems copies entries into it, so later changes to the
     * caller's list are not seen until setItems runs again.
     */
    private List<Data_PersonDetail.EducaArrEntity> items = new ArrayList<>();

    public void setItems(List<Data_PersonDetail.EducaArrEntity> items) {
        // Clearing before addAll replaces the contents instead of appending; an empty argument
        // leaves getCount at 0.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an entry across setItems calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        // A row is built only when the AdapterView has no recycled view; otherwise the tag already
        // holds the holder created for that view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_edu, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.schoolName = (TextView) convertView.findViewById(R.id.tv_companyname);

            viewHolder.workTime = (TextView) convertView.findViewById(R.id.tv_worktime);
            viewHolder.jobName = (TextView) convertView.findViewById(R.id.tv_jobName);

            viewHolder.describe = (TextView) convertView.findViewById(R.id.tv_describe);

            viewHolder.content = (ExpandableTextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Data_PersonDetail.EducaArrEntity eduModel = items.get(position);
        viewHolder.schoolName.setText(eduModel.getSchool());
        viewHolder.workTime.setText(eduModel.getFinaltime());
        // For example, major "Math" and education "Bachelor" give "Math|Bachelor"; a null part
        // prints as "null".
        viewHolder.jobName.setText(eduModel.getMajor() + "|" + eduModel.getEducation());

        return convertView;
    }


    /**
     * Caches one row's view lookups so findViewById runs only when the row is first inflated.
     */
    static class ViewHolder {
        private TextView schoolName;
        private TextView workTime;

        private TextView describe;
        private TextView jobName;
        private ExpandableTextView content;
    }
}
