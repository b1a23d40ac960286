/*
 * Shows education, project, work or department entries in a ListView, all using one row layout
 * with two texts. getView inflates a row only when no recycled view is passed in and caches its
 * two TextViews in an ItemViewHolder stored as the view's tag. bindItem then chooses which fields
 * to show from the item's runtime type. replaceItems swaps the contents of the list held since
 * construction and asks the list to redraw.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.DepartArrEntity;
import com.tordetor.tordetor.Data.RequestData.EducaArrEntity;
import com.tordetor.tordetor.Data.RequestData.ProjectArrEntity;
import com.tordetor.tordetor.Data.RequestData.WorkArrEntity;
import com.tordetor.tordetor.R;

import java.util.List;

public class GenericListAdapter<T> extends BaseAdapter {
    /**
     * The constructor keeps the caller's list as it is, so replaceItems changes that list as well,
     * and the list must support clear and addAll.
     */
    private List<T> items;

    public GenericListAdapter(List<T> items) {
        this.items = items;
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public Object getItem(int position) {
        return items.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder = null;
        // When a view is reused, inflation and findViewById are skipped, and the holder read back
        // from the tag is the one stored when that view was first inflated.
        if (convertView == null) {
            itemViewHolder = new ItemViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_lv_comapnydetail, parent, false);
            itemViewHolder.primaryText = (TextView) convertView.findViewById(R.id.tv_departname);
            itemViewHolder.secondaryText = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        bindItem(itemViewHolder, position);

        return convertView;
    }

    private void bindItem(ItemViewHolder holder, int position) {
        T t = items.get(position);
        // Types are tested in this order and the first match wins. Education shows the school and
        // final time; project and work show start and end joined by a dash, so start A and end B
        // give "A-B".
        if (t instanceof EducaArrEntity) {
            EducaArrEntity item = (EducaArrEntity) t;
            holder.primaryText.setText(item.getSchool());
            holder.secondaryText.setText(item.getFinaltime());
        } else if (t instanceof ProjectArrEntity) {
            ProjectArrEntity item = (ProjectArrEntity) t;
            holder.primaryText.setText(item.getTitle());
            holder.secondaryText.setText(item.getStarttime() + "-" + item.getEndtime());
        } else if (t instanceof WorkArrEntity) {
            WorkArrEntity item = (WorkArrEntity) t;
            holder.primaryText.setText(item.getCompany());
            holder.secondaryText.setText(item.getStarttime() + "-" + item.getEndtime());
        } else if (t instanceof DepartArrEntity) {
            // Department entries set only the primary text and leave the secondary text untouched;
            // an item of any other type sets neither text.
            DepartArrEntity item = (DepartArrEntity) t;
            holder.primaryText.setText(item.getName());
        }
    }

    /**
     * The held list is cleared before the new items are copied in, so passing the adapter's own
     * list would leave it empty.
     */
    public void replaceItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class ItemViewHolder {
        private TextView primaryText;
        private TextView secondaryText;
    }

}
