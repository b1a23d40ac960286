/*
 * Lists map POI results with title and snippet, each with a checkbox, and keeps a single selection
 * in selectedPosition. Each checkbox gets its row index as its view id. A newly checked box uses
 * that id to find the previous one through the activity and uncheck it. replaceItems swaps the
 * contents in place.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.tordetor.tordetor.R;

import java.util.List;

public class LocationAdapter extends BaseAdapter {

    // 当前选中项
    private int selectedPosition = -1;
    private Activity activity;
    // 列表
    private List<PoiItem> items;

    /**
     * The list is kept as given, so replaceItems clears and refills the caller's own list object.
     */
    public LocationAdapter(Activity activity, List<PoiItem> items) {
        this.activity = activity;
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

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name);
            viewHolder.subView = (TextView) convertView.findViewById(R.id.sub);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_item_property);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PoiItem item = items.get(i);
        viewHolder.nameView.setText(item.getTitle());
        viewHolder.subView.setText(item.getSnippet());
        // The row index doubles as the view id; the listener records it as the selection, and a
        // later check looks up the old box by it.
        viewHolder.checkBox.setId(i);
        // Only checking a box moves selectedPosition; unchecking leaves it unchanged.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (selectedPosition != -1) {
                        CheckBox temp = (android.widget.CheckBox) activity.findViewById(selectedPosition);
                        // If no view carries the old id, the uncheck is skipped and the selection
                        // still moves.
                        if (temp != null) {
                            temp.setChecked(false);
                        }
                    }
                    selectedPosition = buttonView.getId();
                }
            }
        });

        // Resets the check state from selectedPosition, so a recycled checkbox does not keep the
        // previous row's state.
        if (i == selectedPosition) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        return convertView;
    }

    /**
     * selectedPosition is not reset, so the same index stays selected among the new items.
     */
    public void replaceItems(List<PoiItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView nameView;
        public TextView subView;
        public CheckBox checkBox;
    }
}
