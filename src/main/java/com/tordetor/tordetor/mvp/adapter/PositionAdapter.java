/*
 * Lists positions, each with a name and a checked or unchecked icon taken from the item's selected
 * flag. selectPosition makes the choice single: it clears every flag and then sets one. The
 * adapter keeps and changes the caller's list.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Data_position;
import com.tordetor.tordetor.R;

import java.util.List;

public class PositionAdapter extends BaseAdapter {

    private List<Data_position> positions;

    public PositionAdapter(List<Data_position> positions) {
        this.positions = positions;
    }

    @Override
    public int getCount() {
        return positions.size();
    }

    @Override
    public Object getItem(int i) {
        return positions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        PositionViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property, parent, false);
            holder = new PositionViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_property);
            holder.checkedView = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(holder);
        } else {
            holder = (PositionViewHolder) convertView.getTag();
        }
        Data_position position = positions.get(i);
        holder.nameView.setText(position.getName());
        // The icon is recomputed on every bind, so recycled rows always show the current item's
        // selected flag.
        holder.checkedView.setImageResource(position.isSelected() ?
                R.drawable.ic_checked_press : R.drawable.ic_checked_unpress);
        return convertView;
    }

    /**
     * After this call exactly one item is selected. Choosing 2 after 0 leaves only index 2
     * checked. A pos outside 0 to size-1 throws IndexOutOfBoundsException, and by then every flag
     * has already been cleared.
     */
    public void selectPosition(int pos) {
        for (Data_position position : positions) {
            position.setSelected(false);
        }
        positions.get(pos).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Public, with public fields, so code outside the adapter can read a row's views from its tag.
     */
    public static class PositionViewHolder {
        public TextView nameView;
        public ImageView checkedView;
    }
}
