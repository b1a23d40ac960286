/*
 * Supplies plain strings to a spinner or list, one text view per row, reused through a tag holder.
 * The no-argument constructor starts with its own empty list. The other constructor keeps the list
 * it is given, so replaceItems then rewrites the caller's list in place.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

public class StringSpinnerAdapter extends BaseAdapter {

    private List<String> items;

    public StringSpinnerAdapter() {
        this.items = new ArrayList<>();
    }

    public StringSpinnerAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Copies the new strings into the held list instead of swapping the reference. Passing the
     * held list itself clears it first, which leaves it empty.
     */
    public void replaceItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder = null;
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spinner_item, parent, false);
            holder.labelView = (TextView) convertView.findViewById(R.id.tv_spinner);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        // The string at position i is shown as-is in the row's single label.
        holder.labelView.setText(items.get(i));
        return convertView;
    }

    static class SpinnerViewHolder {
        TextView labelView;
    }
}
