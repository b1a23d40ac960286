/*
 * Feeds a list widget with rows that show only each CEO's real name. Each recycled row's text view
 * is cached in a tag holder. The adapter keeps the list it was given, not a copy, so clear, addCeo
 * and appendCeo also change the caller's list, and each of them asks the view to redraw.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.CEO;
import com.tordetor.tordetor.R;

import java.util.List;

public class CeoAdapter extends BaseAdapter {

    private List<CEO> ceos;

    public CeoAdapter(List<CEO> ceos) {
        this.ceos = ceos;
    }

    @Override
    public int getCount() {
        return ceos.size();
    }

    @Override
    public Object getItem(int i) {
        return ceos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    public void clear() {
        ceos.clear();
        notifyDataSetChanged();
    }

    public void addCeo(CEO ceo) {
        ceos.add(ceo);
        notifyDataSetChanged();
    }

    /**
     * Behaves the same as addCeo: it appends at the end of the list and then refreshes.
     */
    public void appendCeo(CEO ceo) {
        ceos.add(ceo);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        CeoViewHolder holder = null;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored as the tag. Otherwise the tag already holds that row's holder.
        if (convertView == null) {
            holder = new CeoViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_lv_executives, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv1_excutives);
            convertView.setTag(holder);
        } else {
            holder = (CeoViewHolder) convertView.getTag();
        }
        CEO ceo = ceos.get(i);
        holder.nameView.setText(ceo.getRealname());
        return convertView;
    }


    static class CeoViewHolder {
        private TextView nameView;
    }

    /**
     * Returns the live list. Changes made through it show only after notifyDataSetChanged is
     * called.
     */
    public List<CEO> getCeos() {
        return ceos;
    }

}
