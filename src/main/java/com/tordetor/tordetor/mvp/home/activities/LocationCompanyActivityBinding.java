/*
 * Looks up the views of a LocationCompanyActivity in a layout source, stores them in the
 * activity's fields and sends clicks on four views to the activity's onClick(View). The
 * constructor fills the fields and attaches the listeners. unbind() undoes each step: it clears
 * the activity's fields, detaches the four listeners and drops the target, so a second unbind()
 * fails.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.tordetor.tordetor.R;

/**
 * Implements ButterKnife's Unbinder. The type parameter lets the same bindings serve any subclass
 * of the activity.
 */
public class LocationCompanyActivityBinding<T extends LocationCompanyActivity> implements Unbinder
{
	protected T target;

	/**
	 * These four views are kept here so unbind() can detach each listener without going through
	 * the activity. The search and location views have no activity field at all.
	 */
	private View backView;

	private View searchView;

	private View locationView;

	private View rightView;

	public LocationCompanyActivityBinding(final T target, Finder finder, Object source)
	{
		this.target = target;

		View view;
		// findRequiredView throws if the id is not in the source, and the quoted text names the
		// field and method in that error.
		view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
		target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
		backView = view;
		// Every listener passes the clicked view to the same onClick(View), so the activity must
		// tell the sources apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
		target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", AutoCompleteTextView.class);
		target.mapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
		// The list is looked up under the id ll and must be a ListView, or the typed lookup
		// throws.
		target.resultList = finder.findRequiredViewAsType(source, R.id.ll, "field 'resultList'", ListView.class);
		view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
		target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
		rightView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.emptyView = finder.findRequiredViewAsType(source, R.id.lv_empty, "field 'emptyView'", LinearLayout.class);
		// The search button gets only a listener, so searchView is the one reference that unbind()
		// can reach.
		view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
		searchView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.iv_location, "method 'onClick'");
		locationView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
	}

	@Override public void unbind()
	{
		T target = this.target;
		// A null target means unbind() already ran, so a repeated call throws instead of touching
		// cleared views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivBackTitlebar2 = null;
		target.tvCenterTitlebar2 = null;
		target.etInput = null;
		target.mapView = null;
		target.resultList = null;
		target.tvRightTitlebar2 = null;
		target.emptyView = null;

		// Removing the listeners breaks the link from each view to its anonymous listener, which
		// holds the activity.
		backView.setOnClickListener(null);
		backView = null;
		rightView.setOnClickListener(null);
		rightView = null;
		searchView.setOnClickListener(null);
		searchView = null;
		locationView.setOnClickListener(null);
		locationView = null;

		this.target = null;
	}
}
