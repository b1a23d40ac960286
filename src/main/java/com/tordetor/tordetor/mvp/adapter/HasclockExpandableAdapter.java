/*
 * Shows Data_Hasclock groups in an expandable list. Each group row shows a title, a rule name and
 * the number of members, and each child row shows a member's round avatar, real name and position.
 * Data enters only through setHasclocks, which replaces the adapter's own list and notifies the
 * view. The list starts empty, so nothing is shown until setHasclocks is called. Group and child
 * views are recycled through holders kept in their tags.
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
import com.tordetor.tordetor.Data.RequestData.Data_Hasclock;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class HasclockExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Owned by the adapter; setHasclocks copies entries into it, so later changes to the caller's
	 * list don't reach the display until it is passed in again.
	 */
	private List<Data_Hasclock> hasclockList = new ArrayList<>();

	@Override
	public int getGroupCount()
	{
		return hasclockList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// A null member list counts as zero children, which matches the "0" count the group row
		// shows for the same case.
		return hasclockList.get(groupPosition).getData() == null ? 0 : hasclockList.get(groupPosition).getData().size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return hasclockList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return hasclockList.get(groupPosition).getData().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		// Position-based ids; with hasStableIds false the list does not rely on them to track
		// items across changes.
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
			// The group layout has three text fields, and all three are looked up once and cached
			// in the holder.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_parent, parent, false);
			holder = new GroupHolder();
			holder.title = (TextView) convertView.findViewById(R.id.tv_name);
			holder.count = (TextView) convertView.findViewById(R.id.tv_PNum);
			holder.ruleName = (TextView)convertView.findViewById(R.id.tv_ruleName);
			convertView.setTag(holder);
		}
		else
		{
			holder = (GroupHolder) convertView.getTag();
		}

		Data_Hasclock hasclock = hasclockList.get(groupPosition);
		holder.title.setText(hasclock.getTitle());
		holder.ruleName.setText(hasclock.getRule_name());
		// The count is the list size followed by a fixed suffix, so three members give "3人"; a
		// null list shows "0人" instead of throwing.
		if (hasclock.getData() != null)
		{
			holder.count.setText(hasclock.getData().size() + "人");
		}
		else
		{
			holder.count.setText("0人");
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		ChildHolder childHolder;

		if (convertView == null)
		{
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_recycler_noclock, parent, false);
			childHolder = new ChildHolder();
			childHolder.avatar = (ImageView) convertView.findViewById(R.id.iv_civ);
			childHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
			childHolder.grade = (TextView) convertView.findViewById(R.id.tv_grade);
			convertView.setTag(childHolder);
		}
		else
		{
			childHolder = (ChildHolder) convertView.getTag();
		}

		// No null check is needed here because getChildrenCount reports zero children for a null
		// list, so no child rows are requested for it.
		Data_Hasclock.DataBean bean = hasclockList.get(groupPosition).getData().get(childPosition);

		// The avatar is cropped to fill, made round, cached on disk in every form, and shows a
		// placeholder until the image arrives.
		Glide.with(MyApplication.getContext()).load(bean.getImg()).centerCrop().transform(new GlideCircleTransform(parent.getContext()))
			.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_head_zhanwei).into(childHolder.avatar);

		// Name and position are set on every bind, so a reused view never keeps the previous
		// member's text.
		childHolder.name.setText(bean.getRealname());
		childHolder.grade.setText(bean.getPosition());

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}

	public void setHasclocks(List<Data_Hasclock> list)
	{
		// The old entries are cleared before the new ones are copied in, and the argument must not
		// be null because addAll needs a list.
		hasclockList.clear();
		hasclockList.addAll(list);
		// This makes the expandable list re-query the counts and rebuild the visible group and
		// child rows.
		notifyDataSetChanged();
	}

	static class GroupHolder
	{
		private TextView title;
		private TextView count;
        private TextView ruleName;
    }

	static class ChildHolder
	{
		private TextView name, grade;
		private ImageView avatar;
	}
}
