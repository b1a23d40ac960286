/*
 * Feeds an expandable list with Data_TrasforGroup teams. Each group row shows the team name, and
 * each child row shows the name of one entry from that team's group list. The adapter keeps the
 * caller's list by reference and has no setter, so the caller must change that list and then ask
 * the adapter to redraw. Group and child rows are recycled through holders stored in each view's
 * tag.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Data_TrasforGroup;
import com.tordetor.tordetor.R;

import java.util.List;

public class ChooseGroupAdapter extends BaseExpandableListAdapter {


	/**
	 * The caller's list, kept as is and not copied; every position lookup below indexes straight
	 * into it.
	 */
	private List<Data_TrasforGroup> groups;


	public ChooseGroupAdapter(List<Data_TrasforGroup> list) {
		this.groups = list;
	}

	@Override
	public int getGroupCount()
	{
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// A null group list counts as zero children, so that team still appears as a group row but
		// has nothing to expand.
		return groups.get(groupPosition).getGroup_list() == null ? 0 : groups.get(groupPosition).getGroup_list().size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return groups.get(groupPosition).getGroup_list().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		// Ids are just positions, which fits hasStableIds returning false: after the list changes,
		// an id may refer to a different team.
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
		// A new row is inflated with attachToRoot false so the list attaches it itself; the holder
		// goes in the tag so recycled rows skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.expandable_parent_choose_group, parent, false);
			holder = new GroupHolder();
			holder.title = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		}
		else
		{
			holder = (GroupHolder) convertView.getTag();
		}

		Data_TrasforGroup data = groups.get(groupPosition);
		holder.title.setText(data.getTeam_name());

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		ChildHolder childHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_child_choose_group, parent, false);
			childHolder = new ChildHolder();
			childHolder.name = (TextView) convertView.findViewById(R.id.tv_child);
			convertView.setTag(childHolder);
		}
		else
		{
			childHolder = (ChildHolder) convertView.getTag();
		}

		// The bean is read fresh on each call, so a recycled child view always shows the entry at
		// its current position.
		Data_TrasforGroup.GroupListBean bean = groups.get(groupPosition).getGroup_list().get(childPosition);
		childHolder.name.setText(bean.getName());

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}


	/**
	 * Holders only cache the looked-up TextViews of one inflated row; they hold no data.
	 */
	static  class GroupHolder {
		private TextView title;
	}

	static class ChildHolder {
		private TextView name;
	}
}
