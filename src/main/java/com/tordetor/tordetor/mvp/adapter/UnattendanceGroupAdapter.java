/*
 * Feeds an ExpandableListView with groups of staff. Each Data_AddUnAttendance group shows its name
 * as a header, and its StaffBean list appears as child rows with avatar, name, position and a
 * checked icon. Group and child rows are inflated only when no recycled view is passed in, and
 * their views are cached in holders stored as tags. Every call reads the list given at
 * construction, so changes to it appear once the adapter's data change is signalled.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_AddUnAttendance;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;

import java.util.List;

public class UnattendanceGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Kept as given, not copied.
     */
    private List<Data_AddUnAttendance> groups;

    public UnattendanceGroupAdapter(List<Data_AddUnAttendance> groups) {
        this.groups = groups;
    }

    @Override public int getGroupCount() {
        return groups.size();
    }

    @Override public int getChildrenCount(int groupPosition) {
        // A null staff list counts as zero children, so the list view does not ask for a child of
        // such a group.
        return groups.get(groupPosition).getStaff() == null ? 0 : groups.get(groupPosition).getStaff().size();
    }

    @Override public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override public Object getChild(int groupPosition, int childPosition) {
        // There is no null check here; the method relies on getChildrenCount having returned a
        // positive count for this group.
        return groups.get(groupPosition).getStaff().get(childPosition);
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false: an id names a slot, not
     * a particular group or staff member.
     */
    @Override public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override public boolean hasStableIds() {
        return false;
    }

    @Override public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_parent_unattendance, parent, false);
            groupViewHolder.groupTitle = (TextView) convertView.findViewById(R.id.tv1);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.groupTitle.setText(groups.get(groupPosition).getName());
        return convertView;
    }

    /**
     * The checked icon is set from isChecked each time the row is bound, so changing a staff
     * member's checked flag alters the icon only once this view is bound again or changed
     * directly.
     */
    @Override public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_unattendance, parent, false);
            childViewHolder.avatar = (ImageView) convertView.findViewById(R.id.iv);
            childViewHolder.realName = (TextView) convertView.findViewById(R.id.tv_realname);
            childViewHolder.position = (TextView) convertView.findViewById(R.id.tv_identity);
            childViewHolder.checkedIcon = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        StaffBean staffBean = groups.get(groupPosition).getStaff().get(childPosition);
        // Glide loads the staff image into the cached avatar view with a circular transform, and
        // uses the same drawable as a placeholder while loading and on error.
        Glide.with(parent.getContext())
                .load(staffBean.getImg())
                .asBitmap()
                .transform(new GlideCircleTransform(parent.getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(childViewHolder.avatar);
        childViewHolder.realName.setText(staffBean.getRealname());
        childViewHolder.position.setText(staffBean.getPosition());
        childViewHolder.checkedIcon.setImageResource(staffBean.isChecked() ? R.drawable.ic_checked_press : R.drawable.ic_checked_unpress);
        return convertView;
    }

    @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
        // A child is selectable only when its group has a staff list that is both non-null and
        // non-empty.
        return groups.get(groupPosition).getStaff() != null && groups.get(groupPosition).getStaff().size() != 0? true : false;
    }

    static class GroupViewHolder {
        private TextView groupTitle;
    }

    /**
     * The class and its checkedIcon field are public, so code outside the adapter that holds a
     * child view's tag can reach the checked icon; the other fields stay private.
     */
    public static class ChildViewHolder {
        private ImageView avatar;
        private TextView realName;
        private TextView position;
        public ImageView checkedIcon;
    }
}
