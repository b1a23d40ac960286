/*
 * Presents a fixed list of type strings as a single-choice list for an AdapterView. The
 * constructor wraps each string in a Property and marks the one equal to selectedType. getView
 * draws each entry with a checked or unchecked icon, and select moves the mark to one position and
 * redraws. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.Property;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends BaseAdapter {
    private List<Property> properties = new ArrayList<>();

    /**
     * selectedType must be non-null because equals is called on it; if it matches several entries,
     * all of them start checked, and if it matches none, none are.
     */
    public PropertyAdapter(String[] types, String selectedType) {
        for (String item : types) {
            Property property = new Property();
            property.setTypes(item);
            if (selectedType.equals(item)) {
                property.setChecked(true);
            }
            // The order of types is kept, so position i maps to types[i].
            properties.add(property);
        }
    }

    @Override
    public int getCount() {
        return properties.size();
    }

    @Override
    public Object getItem(int i) {
        return properties.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_property, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.text = ((TextView) view.findViewById(R.id.tv_item_property));
            viewHolder.checkIcon = ((ImageView) view.findViewById(R.id.iv_checked));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Property property = properties.get(i);
        viewHolder.text.setText(property.getTypes());
        // The icon is set on every bind, so a recycled row never keeps the previous item's state.
        viewHolder.checkIcon.setImageResource(property.isChecked() ? R.drawable.ic_checked_press : R.drawable.ic_checked_unpress);
        return view;
    }

    /**
     * Clears every mark first, so afterwards only the given position is checked; a position
     * outside 0..count-1 throws IndexOutOfBoundsException after the marks are already cleared.
     */
    public void select(int position) {
        for (Property item : properties) {
            item.setChecked(false);
        }
        properties.get(position).setChecked(true);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView text;
        public ImageView checkIcon;
    }


}
