/*
 * Interview-notice list: a swipe-to-refresh RecyclerView backed by InterviewAdapter and filled
 * page by page through InterviewPresenter.loadInterviews. onRefresh reloads page 1 and replaces
 * the rows, and onLoadMoreRequested appends the next page. pageIndex is the cursor the two share,
 * and each turns off the other's gesture while its request runs. Tapping an item marks it read and
 * opens its detail. The adapter calls back into commentInterview and confirmInterview, which show
 * a rating dialog or a loading dialog and tell the adapter's listener when the request succeeds.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_InterviewList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.InterviewAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.InterviewPresenter;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.CircularProgressButton;
import com.tordetor.tordetor.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ResumeDetailsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
		BaseQuickAdapter.OnItemClickListener<Data_InterviewList>, BaseQuickAdapter.RequestLoadMoreListener,
		InterviewAdapter.InterviewActionListener
{
	@BindView(R.id.rv) RecyclerView ry;
	@BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
	@BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
	@BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;
	private InterviewAdapter adapter;
	private InterviewPresenter interviewPresenter;
	/**
	 * Page of the latest load. onRefresh resets it to 1, each load-more raises it before the
	 * request, and a failed load-more puts it back so the same page is asked for again.
	 */
	private int pageIndex = 1;
	/**
	 * errorView is shown after a failed refresh and emptyView after a refresh with no rows, both
	 * through adapter.setEmptyView. Tapping either one starts a new refresh.
	 */
	private View errorView;
	private View emptyView;
	//评价页面用到的
	private CircleImageView civ;
	private TextView tvJob;
	private TextView tvCompany;
	private TextView tvSalary;
	private RadioGroup rg;
	private CheckBox cb;
	private TextView tvnum;
	private ImageView cancel;
	private EditText et;
	private CircularProgressButton btnSubmit;     // 完成编辑的按钮
	/**
	 * Rebuilt on every commentInterview call. The cancel and submit callbacks read this field when
	 * they run, not when they were created.
	 */
	private Dialog evaluateDialog = null;
	/**
	 * Window decor view, used only as the parent when the rating layout is inflated so that it
	 * gets layout params.
	 */
	private ViewGroup decorView;

	@Override
	protected void initData(Bundle savedInstanceState)
	{
		tvCenterTitlebar2.setText("面试通知");
		tvRightTitlebar2.setVisibility(View.GONE);
		decorView = (ViewGroup) getWindow().getDecorView();
		swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
		swipeLayout.setOnRefreshListener(this);
		ry.setHasFixedSize(true);
		ry.setLayoutManager(new LinearLayoutManager(this));
		// Both state views are inflated against the RecyclerView's parent without being attached.
		// They appear only once they are handed to the adapter.
		errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) ry.getParent(), false);
		errorView.setVisibility(View.VISIBLE);
		emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) ry.getParent(), false);
		emptyView.setVisibility(View.VISIBLE);
		errorView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				swipeLayout.setRefreshing(true);
				refreshList();
			}
		});
		emptyView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				refreshList();
			}
		});
		setupAdapter();
		// Created after setupAdapter and before the first refreshList, because onRefresh uses both
		// the adapter and this presenter.
		interviewPresenter = new InterviewPresenter("", 1, this, subscription);
		refreshList();
	}

	private void refreshList()
	{
		// setRefreshing does not fire the refresh listener, so the spinner is turned on here and
		// onRefresh is called directly.
		swipeLayout.setRefreshing(true);
		onRefresh();
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_systeminfo_state;
	}

	private void setupAdapter()
	{
		adapter = new InterviewAdapter(new ArrayList<Data_InterviewList>(), 0);
		adapter.setOnLoadMoreListener(this, ry);
		adapter.setOnItemClickListener(this);
		adapter.setActionListener(this);
		ry.setAdapter(adapter);
	}

	/**
	 * 返回上级界面
	 */
	@OnClick({R.id.ll_back_titlebar2})
	public void onClick()
	{
		finish();
	}

	@Override
	public void onRefresh()
	{
		pageIndex = 1;
		// Load-more is off while page 1 is in flight, so a scroll to the bottom cannot ask for
		// page 2 against rows about to be replaced. Both callbacks turn it back on.
		adapter.setEnableLoadMore(false);
		interviewPresenter.loadInterviews(pageIndex, new ResultCallback<List<Data_InterviewList>>()
		{
			@Override
			public void onSuccess(List<Data_InterviewList> results)
			{
				// Both branches replace the rows. An empty first page also installs emptyView.
				if (results.size() == 0)
				{
					adapter.setNewData(results);
					adapter.setEmptyView(emptyView);
				} else
				{
					adapter.setNewData(results);
				}
				swipeLayout.setRefreshing(false);
				adapter.setEnableLoadMore(true);
			}

			@Override
			public void onFailure(String msg)
			{
				// A failed refresh keeps the current rows and only installs errorView as the empty
				// view.
				adapter.setEmptyView(errorView);
				swipeLayout.setRefreshing(false);
				adapter.setEnableLoadMore(true);
			}
		});
	}

	@Override
	public void onLoadMoreRequested()
	{
		// Pull-to-refresh is disabled during the page request so that a refresh cannot reset
		// pageIndex mid-load. Both callbacks re-enable it.
		swipeLayout.setEnabled(false);
		pageIndex++;
		interviewPresenter.loadInterviews(pageIndex, new ResultCallback<List<Data_InterviewList>>()
		{
			@Override
			public void onSuccess(List<Data_InterviewList> results)
			{
				// A page with fewer than 16 rows is treated as the last one. For example, 10 rows
				// are appended and loadMoreEnd stops paging. With 16 or more rows,
				// loadMoreComplete lets the next scroll ask for pageIndex + 1.
				if (results.size() < 16)
				{
					adapter.addData(results);
					adapter.loadMoreEnd(true);
				} else
				{
					adapter.addData(results);
					adapter.loadMoreComplete();
				}
				swipeLayout.setEnabled(true);
			}

			@Override
			public void onFailure(String msg)
			{
				// Undo the increment. A failed page 3 leaves pageIndex at 2, so the retry asks for
				// page 3 again.
				pageIndex--;
				adapter.loadMoreFail();
				swipeLayout.setEnabled(true);
			}
		});
	}

	@Override
	public void onItemClick(BaseQuickAdapter<Data_InterviewList, ? extends BaseViewHolder> adapter, View view,
			int position)
	{
		Data_InterviewList interview = adapter.getItem(position);
		// The old read flag is saved before the row is set to 2 and redrawn at once. Both values
		// go to openInterviewDetail.
		int previousIsRead = interview.getIs_read();
		interview.setIs_read(2);
		adapter.notifyDataSetChanged();
		interviewPresenter.openInterviewDetail(interview, 1, previousIsRead);
	}

	@Override
	public void commentInterview(final Data_InterviewList interview, final InterviewAdapter.OnCommentListener commentListener)
	{
		// One-element arrays let the anonymous listeners below change these values. Both start at
		// 1, so submitting without touching the radio group or the checkbox sends userType 1 and
		// evaluate 1.
		final int[] userType = {1};
		final int[] evaluate = {1};
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
		View view = getLayoutInflater().inflate(R.layout.layout_elavtion, decorView, false);
		civ = (CircleImageView) view.findViewById(R.id.civ);
		tvJob = (TextView) view.findViewById(R.id.tv_job);
		tvCompany = (TextView) view.findViewById(R.id.tv_company);
		tvSalary = (TextView) view.findViewById(R.id.tv_salary);
		rg = (RadioGroup) view.findViewById(R.id.rg);
		cb = (CheckBox) view.findViewById(R.id.cb);
		cb.setVisibility(View.VISIBLE);
		tvnum = (TextView) view.findViewById(R.id.tvnum);
		cancel = (ImageView) view.findViewById(R.id.ib_cancle);
		et = (EditText) view.findViewById(R.id.et);
		btnSubmit = (CircularProgressButton) view.findViewById(R.id.btn_submit);
		btnSubmit.setIndeterminateProgressMode(true);
		evaluateDialog = builder.setView(view).create();
		//点击边界不会消失
		evaluateDialog.setCanceledOnTouchOutside(false);
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i)
			{
				// Maps the checked button to evaluate values 1 to 4. Any other id keeps the
				// previous value.
				switch (i)
				{
					case R.id.rb_cha://差
						evaluate[0] = 1;
						break;
					case R.id.rb_yiban://一般
						evaluate[0] = 2;
						break;
					case R.id.rb_liang://良
						evaluate[0] = 3;
						break;
					case R.id.rb_youxiu://优秀
						evaluate[0] = 4;
						break;
				}
			}
		});
		cancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				evaluateDialog.cancel();
			}
		});
		et.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				// Shows the typed length over 300. For example, 42 characters displays 42/300.
				tvnum.setText(editable.length() + "/300");
			}
		});
		cb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
			{
				// Checked sends userType 2, and unchecked sends 1.
				userType[0] = isChecked ? 2 : 1;
			}
		});
		btnSubmit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				String comment = et.getText().toString();
				if (TextUtils.isEmpty(comment))
				{
					showToast("请填写评价");
				} else
				{
					// A progress of -1 is what onFailure leaves. It is reset to 0 before moving to
					// 50, which in indeterminate mode shows the busy state. The button is also
					// disabled so the comment cannot be sent twice.
					if(btnSubmit.getProgress() == -1)
					{
						btnSubmit.setProgress(0);
					}
					btnSubmit.setProgress(50);
					btnSubmit.setEnabled(false);
					interviewPresenter.sendInterviewResult(interview, userType[0], evaluate[0], comment, new InterviewPresenter.InterviewCallback()
					{
						@Override
						public void onSuccess(Data_InterviewList interview)
						{
							showToast("评价成功");
							evaluateDialog.dismiss();
							// On success the dialog closes and the adapter is told through its
							// listener. On failure the dialog stays open and the button is
							// re-enabled for another try.
							commentListener.onCommented();
						}

						@Override
						public void onConfirmed(Data_InterviewList interview)
						{

						}

						@Override
						public void onFailure()
						{
							btnSubmit.setProgress(-1);
							btnSubmit.setEnabled(true);
						}
					});
				}
			}
		});
		// The header is filled from the interview only after all listeners are set, and then the
		// dialog is shown.
		Glide.with(this).load(interview.getImg_url()).centerCrop().into(civ);
		tvJob.setText(interview.getPosi_name());
		tvCompany.setText(interview.getEnterp_name());
		tvSalary.setText(interview.getSalary());
		evaluateDialog.show();
	}

	@Override
	public void confirmInterview(Data_InterviewList interview, final InterviewAdapter.OnInterviewConfirmListener confirmListener)
	{
		// The loading dialog is created once and reused by later confirmations.
		if (loadingDialog == null)
		{
			loadingDialog = new LoadingDialog(this, "确认中...");
		}
		loadingDialog.show();
		// Only onConfirmed and onFailure hide the dialog. confirmListener is called only from
		// onConfirmed.
		interviewPresenter.confirmInterview(interview, new InterviewPresenter.InterviewCallback()
		{
			@Override
			public void onSuccess(Data_InterviewList interview)
			{

			}

			@Override
			public void onConfirmed(Data_InterviewList interview)
			{
				loadingDialog.hide();
				confirmListener.onConfirmed();
			}

			@Override
			public void onFailure()
			{
				loadingDialog.hide();
			}
		});
	}

	public void showToast(String msg)
	{
		ToastUtils.showToast(this, msg);
	}
}
