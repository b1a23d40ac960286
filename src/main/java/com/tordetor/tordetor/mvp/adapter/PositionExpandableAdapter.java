/*
 * Backs an expandable list in which each group shows a title and each child shows a position name
 * with a checked or unchecked icon. Group and child views are reused through convertView, and each
 * view keeps a holder in its tag, so findViewById runs only when a view is first inflated. The
 * check icon is recomputed from the bean's isSelect flag on every getChildView call. Changing that
 * flag and then notifying the adapter is therefore enough to refresh the icons.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Data_Position_add;
import com.tordetor.tordetor.R;

import java.util.List;

public class PositionExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * The caller's list is held by reference; counts and views are read from it on each call.
     */
    private List<Data_Position_add> groups;

    public PositionExpandableAdapter(List<Data_Position_add> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of each group's data list at the moment it is asked.
        return groups.get(groupPosition).getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. A child id is unique only within its group, which matches
        // hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        PositionGroupHolder groupHolder;
        // A view is inflated only when none is recycled, and the holder is stored in the tag for
        // later reuse.
        if (convertView == null) {
            groupHolder = new PositionGroupHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.view_parent_unattendance, parent, false);
            groupHolder.titleText = (TextView) convertView.findViewById(R.id.tv1);
            convertView.setTag(groupHolder);
        } else {
            // A recycled view is assumed to carry the holder set by this method.
            groupHolder = (PositionGroupHolder) convertView.getTag();
        }
        groupHolder.titleText.setText(groups.get(groupPosition).getTitle());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        PositionChildHolder childHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.view_child_add_position, parent, false);
            childHolder = new PositionChildHolder();
            childHolder.positionText = (TextView) convertView.findViewById(R.id.tv_position);
            childHolder.checkedIcon = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(childHolder);
        } else {
            childHolder = (PositionChildHolder) convertView.getTag();
        }
        // Every element of a group's data is taken as a DataBean. Any other element throws
        // ClassCastException.
        Data_Position_add.DataBean dataBean = groups.get(groupPosition).getData().get(childPosition);
        childHolder.positionText.setText(dataBean.getName());
        // A child with isSelect true shows the pressed check drawable, and any other child shows
        // the unpressed one.
        childHolder.checkedIcon.setImageResource(dataBean.isSelect() ? R.drawable.ic_checked_press : R.drawable.ic_checked_unpress);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on children reach a child click listener.
        return true;
    }

    static class PositionGroupHolder {
        private TextView titleText;
    }

    /**
     * checkedIcon is public, so code that holds a child view's tag can change the icon directly.
     */
    public static class PositionChildHolder {
        public ImageView checkedIcon;
        private TextView positionText;
    }
}
