/*
 * Keeps an in-memory list of strings, each shown as a row with a delete button. addItem and
 * removeItem change the list and then call notifyDataSetChanged so the ListView redraws. Pressing
 * a row's delete button does not remove anything itself; it only reports the row's position to the
 * OnItemDeleteListener given at construction.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

public class EventAnnouncementAdapter extends BaseAdapter {

    private OnItemDeleteListener listener;
    /**
     * Starts empty and is filled only through addItem or through the list returned by getItems.
     */
    private List<String> items = new ArrayList<>();

    public EventAnnouncementAdapter(OnItemDeleteListener listener) {
        this.listener = listener;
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

    public void addItem(String item){
        items.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        // Removes by index; a position outside 0..size-1 throws IndexOutOfBoundsException.
        items.remove(position);
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        EventAnnouncementViewHolder holder;
        if (view == null) {
            holder = new EventAnnouncementViewHolder();
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_event_announcement, parent, false);
            holder.titleView = (TextView) view.findViewById(R.id.tv_name);
            holder.deleteButton = (Button) view.findViewById(R.id.btn);
            view.setTag(holder);
        } else {
            holder = (EventAnnouncementViewHolder) view.getTag();
        }

        holder.titleView.setText(items.get(position));
        // A new listener is attached on every bind, so a recycled button reports the position it
        // currently shows.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemDelete(position);
            }
        });
        return view;
    }

    class EventAnnouncementViewHolder {
        private TextView titleView;
        private Button deleteButton;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }

    /**
     * Returns the live list, not a copy; changes made through it show on screen only after
     * notifyDataSetChanged.
     */
    public List<String> getItems(){
        return items;
    }
}
