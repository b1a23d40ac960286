/*
 * Binds MyGroupActivity's banner, RecyclerView, loading and error panels, title and group texts,
 * and sends clicks on the edit icon, the finish-edit button and the back icon to the activity's
 * onClick(View). The edit icon and the button are both activity fields and listener holders here,
 * while the back icon is only held here. unbind() clears nine fields, removes three listeners and
 * nulls the target, so it can run only once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.youth.banner.Banner;

public class MyGroupActivityBinding<T extends MyGroupActivity> implements Unbinder
{
	protected T target;

	/**
	 * These three references let unbind() remove listeners, including the back icon's, which has
	 * no field on the activity.
	 */
	private View editorView;

	private View overEditView;

	private View backView;

	public MyGroupActivityBinding(final T target, Finder finder, Object source)
	{
		this.target = target;

		View view;
		target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
		// The RecyclerView is found under the id rv but stored in the field ry.
		target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
		target.llLoadingview = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'llLoadingview'", LinearLayout.class);
		// The error panel is bound as a plain field and has no click handler on this screen.
		target.llErrorview = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorview'", LinearLayout.class);
		target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
		// The same view fills the field through castView and receives the listener, so both point
		// at one view.
		view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1' and method 'onClick'");
		target.ivEditorTitlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
		editorView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				// All three listeners pass the view, so the activity must branch on view id to
				// tell edit, finish-edit and back apart.
				target.onClick(v);
			}
		});
		target.tvGroup = finder.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
		target.tvGroupManager = finder.findRequiredViewAsType(source, R.id.tv_group_manager, "field 'tvGroupManager'", TextView.class);
		view = finder.findRequiredView(source, R.id.btn_overEdit, "field 'btnOverEdit' and method 'onClick'");
		target.btnOverEdit = finder.castView(view, R.id.btn_overEdit, "field 'btnOverEdit'", Button.class);
		overEditView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
		backView = view;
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
		// A null target marks a binding that is already cleared, so this call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.banner = null;
		target.ry = null;
		target.llLoadingview = null;
		target.llErrorview = null;
		target.tvCenterTitlebar1 = null;
		target.ivEditorTitlebar1 = null;
		target.tvGroup = null;
		target.tvGroupManager = null;
		target.btnOverEdit = null;

		// Detaching each listener breaks the link from the view to the anonymous class that holds
		// the activity.
		editorView.setOnClickListener(null);
		editorView = null;
		overEditView.setOnClickListener(null);
		overEditView = null;
		backView.setOnClickListener(null);
		backView = null;

		this.target = null;
	}
}
