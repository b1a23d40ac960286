/*
 * Feeds a list widget with executive names, reusing each row's text view through a tag holder. The
 * adapter works on the list passed to it, not a copy. So replaceAll, addExecutives and
 * removeExecutives change the caller's list as well, and then redraw. getExecutives and
 * getExecutivesList both return that same live list.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.R;

import java.util.List;

public class ExecutivesAdapter2 extends BaseAdapter {

    private List<Executives> executives;

    public ExecutivesAdapter2(List<Executives> executives) {
        this.executives = executives;
    }

    @Override
    public int getCount() {
        return executives.size();
    }

    @Override
    public Object getItem(int i) {
        return executives.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Clearing runs before copying. So passing the adapter's own list, as returned by
     * getExecutives, leaves the adapter empty.
     */
    public void replaceAll(List<Executives> executivesList) {
        executives.clear();
        executives.addAll(executivesList);
        notifyDataSetChanged();
    }

    public void addExecutives(Executives exe) {
        executives.add(exe);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first element that equals exe. If nothing matches, the list is unchanged
     * but the view still redraws.
     */
    public void removeExecutives(Executives exe) {
        executives.remove(exe);
        notifyDataSetChanged();
    }

    public List<Executives> getExecutives() {
        return executives;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ExecutivesViewHolder holder = null;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored as the tag for later calls.
        if (convertView == null) {
            holder = new ExecutivesViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_lv_executives, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv1_excutives);
            convertView.setTag(holder);
        } else {
            holder = (ExecutivesViewHolder) convertView.getTag();
        }
        Executives exe = executives.get(i);
        // A null or empty name clears the text view. Any other name has its surrounding
        // whitespace trimmed.
        if (!TextUtils.isEmpty(exe.getRealname()))
            holder.nameView.setText(exe.getRealname().trim());
        else
            holder.nameView.setText("");
        return convertView;
    }


    static class ExecutivesViewHolder {
        private TextView nameView;
    }

    public List<Executives> getExecutivesList() {
        return executives;
    }
}
