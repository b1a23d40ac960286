/*
 * Feeds a plain AdapterView with workplace locations from Data_EnterpLocation, one text row per
 * location showing its name. The caller's list is kept by reference, and rows are recycled through
 * a holder stored in each view's tag.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpLocation;
import com.tordetor.tordetor.R;

import java.util.List;

public class WorkplaceAdapter extends BaseAdapter {

	/**
	 * The caller's list, not copied; a change to it shows only after the caller notifies the
	 * adapter.
	 */
	private List<Data_EnterpLocation.WpresBean> locations;

	public WorkplaceAdapter(List<Data_EnterpLocation.WpresBean> locations) {
		this.locations = locations;
	}

	@Override
	public int getCount() {
		return locations.size();
	}

	@Override
	public Object getItem(int position) {
		return locations.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so ids change whenever the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A new row is inflated only when no view is offered for reuse; otherwise the cached
		// holder skips findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.layout_infowindow_item, parent, false);
			holder = new ViewHolder();
			holder.name = (TextView)convertView.findViewById(R.id.tv);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// The name is set on every call, so a reused row always shows the location at its current
		// position.
		holder.name.setText(locations.get(position).getWp_name());
		return convertView;
	}

	static class ViewHolder{
		private TextView name;
	}
}
