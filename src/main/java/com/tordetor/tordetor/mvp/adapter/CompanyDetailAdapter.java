/*
 * Lists company structure entries in a ListView, where an entry may be a Position or a Team.
 * getView inflates a row once, caches its two TextViews in a CompanyDetailViewHolder stored as the
 * view's tag, and reuses them for recycled rows. bindItem then picks the fields by runtime type.
 * replaceData refills the held list in place and refreshes.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Position;
import com.tordetor.tordetor.Data.RequestData.Team;
import com.tordetor.tordetor.R;

import java.util.List;

/**
 * 公司架构详情适配器
 */
public class CompanyDetailAdapter<T> extends BaseAdapter {

    /**
     * Must be non-null: getCount, getItem and bindItem use it directly.
     */
    private List<T> items;

    public CompanyDetailAdapter(List<T> items) {
        this.items = items;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyDetailViewHolder holder;
        if (convertView == null) {
            holder = new CompanyDetailViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_lv_comapnydetail, parent, false);
            holder.departName = (TextView) convertView.findViewById(R.id.tv_departname);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (CompanyDetailViewHolder) convertView.getTag();
        }
        bindItem(holder, position);
        return convertView;
    }

    private void bindItem(CompanyDetailViewHolder holder, int position) {
        T department = items.get(position);
        // A Position shows its name and salary, and a Team only its name. Any other type leaves
        // both views unchanged.
        if (department instanceof Position) {
            Position item = (Position) department;
            holder.departName.setText(item.getName());
            holder.time.setText(item.getSalary());
        } else if (department instanceof Team) {
            Team item = (Team) department;
            holder.departName.setText(item.getName());
        }
    }

    public void replaceData(List<T> list) {
        // Clears and refills the list given to the constructor instead of replacing the reference,
        // so the caller's list changes too.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    class CompanyDetailViewHolder {
        private TextView departName;
        private TextView time;
    }
}
