/*
 * Lists staff grouped under Data_AddUnAttendance headings with a checked marker per person. Each
 * group row shows a name, an optional rule name, and a select-all button that is visible only
 * while the group is expanded. Each child row shows an avatar, real name, position, and a checked
 * or unchecked icon taken from StaffBean.isChecked. The adapter writes checked state only in
 * select-all, where it sets every staff member of the group to checked and redraws. The group list
 * is the caller's, held by reference, so the checked flags set here are visible to the caller.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.TextUtils;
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

public class UnattendanceAdapter extends BaseExpandableListAdapter {

	/**
	 * The caller's list, not copied; select-all changes the StaffBean objects inside it in place.
	 */
	private List<Data_AddUnAttendance> staffGroups;

	public UnattendanceAdapter(List<Data_AddUnAttendance> staffGroups) {

		this.staffGroups = staffGroups;
	}

	@Override
	public int getGroupCount()
	{
		return staffGroups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// A group with a null staff list reports zero children and can't be expanded into rows.
		return staffGroups.get(groupPosition).getStaff() == null ? 0 : staffGroups.get(groupPosition).getStaff().size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return staffGroups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return staffGroups.get(groupPosition).getStaff().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		GroupHolder holder;
		if (convertView == null)
		{
			holder = new GroupHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_parent_title, parent, false);
			holder.title = (TextView) convertView.findViewById(R.id.tv1);
			holder.selectAllButton = (TextView)convertView.findViewById(R.id.tv_operation);
			holder.ruleName = (TextView)convertView.findViewById(R.id.tv_ruleName);
			convertView.setTag(holder);
		}
		else
		{
			holder = (GroupHolder) convertView.getTag();
		}
		holder.title.setText(staffGroups.get(groupPosition).getName());
		String ruleName = staffGroups.get(groupPosition).getRule_name();
		holder.ruleName.setText(ruleName);
		// An empty or null rule name hides the field with GONE so it takes no space next to the
		// title.
		holder.ruleName.setVisibility(TextUtils.isEmpty(ruleName)?View.GONE:View.VISIBLE);
		// INVISIBLE keeps the button's space while the group is collapsed, so the header layout
		// doesn't shift when it expands.
		holder.selectAllButton.setVisibility(isExpanded?View.VISIBLE:View.INVISIBLE);
		// Marks every staff member of this group as checked
		holder.selectAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A group without a staff list has nothing to select, so the tap is ignored.
				if (staffGroups.get(groupPosition).getStaff() == null)
				{
					return;
				}
				for (StaffBean staff: staffGroups.get(groupPosition).getStaff())
				{
					staff.setChecked(true);
				}
				// Redraws all rows so the visible children switch to the checked icon.
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		StaffHolder holder;
		if (convertView == null)
		{
			holder = new StaffHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_unattendance, parent, false);
			holder.avatar = (ImageView) convertView.findViewById(R.id.iv);
			holder.realname = (TextView) convertView.findViewById(R.id.tv_realname);
			holder.identity = (TextView) convertView.findViewById(R.id.tv_identity);
			holder.checkedIcon = (ImageView)convertView.findViewById(R.id.iv_checked);
			convertView.setTag(holder);
		}
		else
		{
			holder = (StaffHolder) convertView.getTag();
		}

		StaffBean item = staffGroups.get(groupPosition).getStaff().get(childPosition);
		// Avatars load from the parent's context, made round, with the same image used as
		// placeholder and on error.
		Glide.with(parent.getContext()).load(item.getImg()).centerCrop().transform(new GlideCircleTransform(parent.getContext()))
			.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_head_zhanwei).error(R.drawable.ic_head_zhanwei).into(holder.avatar);

		holder.realname.setText(item.getRealname());
		holder.identity.setText(item.getPosition());
		// The icon is set from the flag on every bind, so a reused child view never shows the
		// previous person's state.
		holder.checkedIcon.setImageResource(item.isChecked()? R.drawable.ic_checked_press:R.drawable.ic_checked_unpress);

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children count as selectable only when the group's staff list exists and has at least
		// one entry.
		return staffGroups.get(groupPosition).getStaff() != null && staffGroups.get(groupPosition).getStaff().size() != 0;
	}

	/**
	 * checkedIcon is public, so code outside the adapter that gets this holder from a child view's
	 * tag can change the icon directly.
	 */
	public static class StaffHolder {
		public ImageView checkedIcon;
		private ImageView avatar;
		private TextView realname, identity;
	}

	static class GroupHolder {
		public TextView selectAllButton;
        public TextView ruleName;
    	private TextView title;
	}
}
