/*
 * Shows payment methods in a ListView with a single selection. Each row shows the method's icon to
 * the left of its name, plus a checked or unchecked mark taken from the item's selected flag.
 * selectItem clears every flag, sets one and refreshes, so the selection state lives in the
 * PayMehod objects themselves.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.PayMehod;

import java.util.List;

public class PayMethodAdapter extends BaseAdapter {

    /**
     * Must be non-null, because getCount and getItem use it directly.
     */
    private List<PayMehod> payMethods;

    public PayMethodAdapter(List<PayMehod> payMethods) {
        this.payMethods = payMethods;
    }

    @Override
    public int getCount() {
        return payMethods.size();
    }

    @Override
    public Object getItem(int position) {
        return payMethods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayMethodViewHolder holder;
        // Inflates a row only when there is no view to recycle, caching its views in a holder
        // stored as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_property, parent, false);
            holder = new PayMethodViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_property);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(holder);
        } else {
            holder = (PayMethodViewHolder) convertView.getTag();
        }
        PayMehod item = payMethods.get(position);
        Drawable drawable = convertView.getContext().getResources().getDrawable(item.getSrc());
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.name.setCompoundDrawables(drawable, null, null, null);
        holder.name.setText(item.getName());
        // Both branches set the mark, so a recycled row never keeps the previous row's state.
        if (item.isSelected()) {
            holder.checkIcon.setImageResource(R.drawable.ic_checked_press);
        } else {
            holder.checkIcon.setImageResource(R.drawable.ic_checked_unpress);
        }

        return convertView;
    }

    public void selectItem(int position) {
        for (PayMehod item : payMethods) {
            item.setSelected(false);
        }
        // A position outside the list throws IndexOutOfBoundsException after every flag has
        // already been cleared.
        payMethods.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Caches a row's name and check views so recycled rows skip findViewById.
     */
    public static class PayMethodViewHolder {
        public TextView name;
        public ImageView checkIcon;
    }
}
