/*
 * Shows one person's attendance records grouped by type in an expandable list. Each group row
 * shows the type and how many records it has, and each child row shows one record's sign date and
 * time. Data enters only through setAttendanceList, which copies the entries into the adapter's
 * own list and notifies the view. The group layout is the same one HasclockExpandableAdapter uses,
 * but only its name and count fields are filled here.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Data_PersonalAttendance;
import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalAttendanceAdapter extends BaseExpandableListAdapter {

	/**
	 * Starts empty and is owned by the adapter; the list shows nothing until setAttendanceList is
	 * called.
	 */
	private List<Data_PersonalAttendance> attendanceList = new ArrayList<>();

	@Override
	public int getGroupCount()
	{
		return attendanceList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// A null record list counts as zero children, matching the "0" count shown in the group
		// row for that case.
		return attendanceList.get(groupPosition).getData() == null ? 0 : attendanceList.get(groupPosition).getData().size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return attendanceList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return attendanceList.get(groupPosition).getData().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		// Ids are positions and hasStableIds is false, so ids carry no meaning once the data is
		// replaced.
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
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_parent, parent, false);
			holder = new GroupHolder();
			// The type text goes into the layout's name field; the rule-name field of this shared
			// layout is never looked up or set.
			holder.type = (TextView) convertView.findViewById(R.id.tv_name);
			holder.count = (TextView) convertView.findViewById(R.id.tv_PNum);
			convertView.setTag(holder);
		}
		else
		{
			holder = (GroupHolder) convertView.getTag();
		}

		Data_PersonalAttendance data = attendanceList.get(groupPosition);
		holder.type.setText(data.getType());
		// The count is the record total followed by a fixed suffix, so two records give "2次"; a
		// null list shows "0次".
		if (data.getData() != null)
		{
			holder.count.setText(data.getData().size() + "次");
		}
		else
		{
			holder.count.setText("0次");
		}

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		ChildHolder childHolder;
		if (convertView == null)
		{
			// In this child layout the first text field holds the date and the second holds the
			// time.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_child1, parent, false);
			childHolder = new ChildHolder();
			childHolder.signDate = (TextView) convertView.findViewById(R.id.tv1);
			childHolder.signTime = (TextView) convertView.findViewById(R.id.tv2);
			convertView.setTag(childHolder);
		}
		else
		{
			childHolder = (ChildHolder) convertView.getTag();
		}

		// Reached only for positions within the count getChildrenCount reported, so the record
		// list is not null here.
		Data_PersonalAttendance.DataBean bean = attendanceList.get(groupPosition).getData().get(childPosition);
		childHolder.signDate.setText(bean.getSignDate());
		childHolder.signTime.setText(bean.getSignTime());

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}

	public void setAttendanceList(List<Data_PersonalAttendance> list)
	{
		// The argument must not be null, because addAll needs a list; the old records are dropped
		// before the new ones are copied in.
		attendanceList.clear();
		attendanceList.addAll(list);
		notifyDataSetChanged();
	}

	static class GroupHolder
	{
		private TextView type;
		private TextView count;
	}

	static class ChildHolder
	{
		private TextView signDate, signTime;
	}
}
