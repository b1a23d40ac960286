/*
 * Binds the views of MyDetailActivity: the loading and error panels, a preview button, status
 * icons, a photo picker, three WholeListVew lists, three texts and a set of clickable rows and
 * tabs. Fourteen views get a listener, and each one passes the clicked view to the same
 * onClick(View), so the activity branches on view id. Each clickable view is also kept in its own
 * field here so unbind() can remove its listener. unbind() clears the activity's fields, detaches
 * all fourteen listeners and nulls the target, and any later call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.WholeListVew;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

public class MyDetailActivityBinding<T extends MyDetailActivity> implements Unbinder
{
	protected T target;

	private View backView;

	/**
	 * The holder names do not match the ids they hold: jbxxView keeps rl_zyxx, zydaView keeps
	 * rl_zccn, cyjlView keeps rl_jbxx, zyghView keeps rl_zyda and wdysView keeps rl_cyjl.
	 */
	private View jbxxView;

	private View zydaView;

	private View cyjlView;

	private View zyghView;

	private View wdysView;

	/**
	 * Holds the ll_errorView panel, which the activity sees as llEmptyView. Tapping the panel also
	 * reaches onClick(View).
	 */
	private View errorView;

	/**
	 * Holds the bt_preview button, which is also stored on the activity as bt_preview.
	 */
	private View zydataView;

	private View rlZyghView;

	private View rlWdysView;

	private View rlZyjnView;

	private View gzjlView;

	private View xmjyView;

	private View jyjlView;

	public MyDetailActivityBinding(final T target, Finder finder, Object source)
	{
		this.target = target;
		target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
		target.llLoadingview = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'llLoadingview'", LinearLayout.class);
		// One lookup serves both the field and the listener. castView checks the class and throws
		// if the view is not a LinearLayout.
		View view = finder.findRequiredView(source, R.id.ll_errorView, "field 'llEmptyView' and method 'onClick'");
		target.llEmptyView = finder.castView(view, R.id.ll_errorView, "field 'llEmptyView'", LinearLayout.class);
		errorView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.bt_preview, "field 'bt_preview' and method 'onClick'");
		target.bt_preview = finder.castView(view, R.id.bt_preview, "field 'bt_preview'", Button.class);
		zydataView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.iv_zccn = finder.findRequiredViewAsType(source, R.id.iv_zccn, "field 'iv_zccn'", ImageView.class);
		target.iv_zygh = finder.findRequiredViewAsType(source, R.id.iv_zygh, "field 'iv_zygh'", ImageView.class);
		target.iv_wdys = finder.findRequiredViewAsType(source, R.id.iv_wdys, "field 'iv_wdys'", ImageView.class);
		target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
		// The lists are looked up under rv_ ids but must be WholeListVew instances, or the typed
		// lookup throws.
		target.wv_gzjl = finder.findRequiredViewAsType(source, R.id.rv_gzjl, "field 'wv_gzjl'", WholeListVew.class);
		target.wv_xmjj = finder.findRequiredViewAsType(source, R.id.rv_xmjj, "field 'wv_xmjj'", WholeListVew.class);
		target.wv_jyjl = finder.findRequiredViewAsType(source, R.id.rv_jyjl, "field 'wv_jyjl'", WholeListVew.class);
		target.tv_1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
		target.tv_2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
		target.tv_3 = finder.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
		target.iv_zyjn = finder.findRequiredViewAsType(source, R.id.iv_zyjn, "field 'iv_zyjn'", ImageView.class);
		// From here on, the clickable views have no field on the activity, so the binding holds
		// the only reference that unbind() can use.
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
		view = finder.findRequiredView(source, R.id.rl_zyxx, "method 'onClick'");
		jbxxView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_zccn, "method 'onClick'");
		zydaView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_jbxx, "method 'onClick'");
		cyjlView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_zyda, "method 'onClick'");
		zyghView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_cyjl, "method 'onClick'");
		wdysView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_zygh, "method 'onClick'");
		rlZyghView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_wdys, "method 'onClick'");
		rlWdysView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});

		// The skills row follows the same pattern: it gets only a listener, kept in rlZyjnView.
		view = finder.findRequiredView(source, R.id.rl_zyjn, "method 'onClick'");
		rlZyjnView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		// The tv_gzjl, tv_xmjy and tv_jyjl views are bound only for clicks and never stored on the
		// activity.
		view = finder.findRequiredView(source, R.id.tv_gzjl, "method 'onClick'");
		gzjlView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_xmjy, "method 'onClick'");
		xmjyView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_jyjl, "method 'onClick'");
		jyjlView = view;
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
		// A second unbind() throws here, so the activity must unbind exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvCenterTitlebar1 = null;
		target.llLoadingview = null;
		target.llEmptyView = null;
		target.bt_preview = null;
		target.iv_zccn = null;
		target.iv_zygh = null;
		target.iv_wdys = null;
		target.cpv = null;

		target.wv_gzjl =null;
		target.wv_xmjj = null;
		target.wv_jyjl = null;

		target.tv_1 = null;
		target.tv_2 = null;
		target.tv_3 = null;

		target.iv_zyjn = null;

		// Each holder is non-null at this point because the constructor sets all fourteen, so
		// these calls cannot fail on a first unbind.
		errorView.setOnClickListener(null);
		errorView = null;
		zydataView.setOnClickListener(null);
		zydataView = null;
		backView.setOnClickListener(null);
		backView = null;
		jbxxView.setOnClickListener(null);
		jbxxView = null;
		zydaView.setOnClickListener(null);
		zydaView = null;
		cyjlView.setOnClickListener(null);
		cyjlView = null;
		zyghView.setOnClickListener(null);
		zyghView = null;
		wdysView.setOnClickListener(null);
		wdysView = null;
		rlZyghView.setOnClickListener(null);
		rlZyghView = null;
		rlWdysView.setOnClickListener(null);
		rlWdysView = null;
		rlZyjnView.setOnClickListener(null);
		rlZyjnView = null;
		gzjlView.setOnClickListener(null);
		gzjlView = null;
		xmjyView.setOnClickListener(null);
		xmjyView = null;
		jyjlView.setOnClickListener(null);
		jyjlView = null;

		this.target = null;
	}
}
