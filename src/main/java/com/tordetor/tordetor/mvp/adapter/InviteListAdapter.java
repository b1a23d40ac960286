/*
 * Binds invitation rows (Data_inviteList) into a RecyclerView through BaseQuickAdapter. Each row
 * shows the job, company, salary, time, an unread dot, an avatar, an invite-status icon and a
 * job-status icon. When the adapter is editable and the status is 1 or 2, refuse and agree buttons
 * are shown. Tapping one calls respondToInvite, which shows loading through LoadingCallback, sends
 * the new status through ApiManager, and on success hides the buttons and sets the matching icon.
 * Requests are added to the caller's CompositeSubscription, and setLoadingCallback must be called
 * before any tap because the callback is used without a null check.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_inviteList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class InviteListAdapter extends BaseQuickAdapter {

	/**
	 * Null until setLoadingCallback is called; respondToInvite uses it directly.
	 */
	private LoadingCallback loadingCallback;
	/**
	 * Supplied and owned by the caller; each response request is added here so the caller can
	 * cancel all of them together.
	 */
	private rx.subscriptions.CompositeSubscription subscriptions;
	/**
	 * Decides whether the refuse/agree row may appear, and only for statuses 1 and 2.
	 */
	private boolean editable;

	public InviteListAdapter(List<Data_inviteList> list, boolean editable, rx.subscriptions.CompositeSubscription subscriptions) {
		super(R.layout.layout_item_recycler_interview, list);
		this.editable = editable;
		this.subscriptions = subscriptions;
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, Object o) {
		// Every list item must be a Data_inviteList, or this cast throws.
		bind(baseViewHolder, (Data_inviteList)o);
	}

	public void setLoadingCallback(LoadingCallback loadingCallback) {
		this.loadingCallback = loadingCallback;
	}

	protected void bind(final BaseViewHolder holder, final Data_inviteList item) {
		holder.setText(R.id.tv_job, item.getPosi_name());
		holder.setText(R.id.tv_company, item.getEnterp_name());
		holder.setText(R.id.tv_salary, item.getSalary());
		holder.setText(R.id.tv_addtime, item.getAddtime());
		// The red dot is visible only when is_read equals 1.
		holder.setVisible(R.id.iv_redDot, item.getIs_read() == 1);

		ImageView avatar = (ImageView)holder.getView(R.id.civ);
		final ImageView jobStateIcon = (ImageView)holder.getView(R.id.iv_job_state);
		Glide.with(holder.getConvertView().getContext()).load(item.getImg_url()).centerCrop()
			.transform(new GlideCircleTransform(holder.getConvertView().getContext())).diskCacheStrategy(DiskCacheStrategy.ALL)
			.placeholder(R.drawable.ic_head_zhanwei).error(R.drawable.ic_head_zhanwei).into(avatar);

		final ImageView stateIcon = (ImageView) holder.getView(R.id.iv_state);
		final View operationLayout = holder.getView(R.id.ll_operation);

		// The status chooses the icon and whether the operation row shows. Statuses 3 and 4 match
		// what respondToInvite sends, so they get the same icons onNext sets. Any other value
		// leaves a reused view's icon and row as they were.
		switch (item.getStatus())
		{
			case 1:
				stateIcon.setImageResource(R.drawable.huiying);
				operationLayout.setVisibility(editable ? View.VISIBLE : View.GONE);
				break;
			case 2:
				stateIcon.setImageResource(R.drawable.yichakan);
				operationLayout.setVisibility(editable ? View.VISIBLE : View.GONE);
				break;
			case 3:
				stateIcon.setImageResource(R.drawable.yijiesou);
				operationLayout.setVisibility(View.GONE);
				break;
			case 4:
				stateIcon.setImageResource(R.drawable.jujue);
				operationLayout.setVisibility(View.GONE);
				break;
			case 5:
				stateIcon.setImageResource(R.drawable.guoqi);
				operationLayout.setVisibility(View.GONE);
				break;
		}

		switch (item.getPosi_status())
		{
			case 1:
				// INVISIBLE rather than GONE keeps the icon's space in the layout, so row
				// alignment doesn't shift between job states.
				jobStateIcon.setVisibility(View.INVISIBLE);
				break;
			case 2:
				jobStateIcon.setImageResource(R.drawable.yishanchu);
				jobStateIcon.setVisibility(View.VISIBLE);
				break;
			case 3:
				jobStateIcon.setImageResource(R.drawable.yiguanbi);
				jobStateIcon.setVisibility(View.VISIBLE);
				break;
		}

		// Listeners are replaced on every bind, so a recycled row always responds for the invite
		// it currently shows.
		holder.getView(R.id.tv_refused).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				respondToInvite(item.getInvite_id(), 4, operationLayout, stateIcon);
			}
		});

		holder.getView(R.id.tv_agreed).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 3 is the accept status and 4 the refuse status; both are also the values the
				// status switch above maps to final icons.
				respondToInvite(item.getInvite_id(), 3, operationLayout, stateIcon);
			}
		});
	}

	// Sends the new invite status (3 accepts, 4 refuses) and updates the row on success
	private void respondToInvite(final int invite_id, final int status, final View itemView, final ImageView stateIcon) {
		this.loadingCallback.showLoading();
		// The id is sent as a string, built by appending it to an empty string.
		subscriptions.add(ApiManager.getInstance()
			.changeDeliverStatus(invite_id + "", status, new rx.Observer() {
				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
					// On failure the loading indicator is hidden and the error goes to
					// ErrorHandler; the row's buttons stay visible, so the user can try again.
					loadingCallback.hideLoading();
					ErrorHandler.handleError(e);
				}

				@Override
				public void onNext(Object o) {
					// On success the loading indicator is hidden first, then the buttons are
					// hidden and the icon switches to the one for the status just sent.
					loadingCallback.hideLoading();
					itemView.setVisibility(View.GONE);
					switch (status)
					{
						case 3:
							stateIcon.setImageResource(R.drawable.yijiesou);
							break;

						case 4:
							stateIcon.setImageResource(R.drawable.jujue);
							break;
					}
				}
			}));
	}

	/**
	 * Implemented by the screen hosting the list; showLoading is called before each request and
	 * hideLoading once the request fails or returns a result.
	 */
	public interface LoadingCallback
	{
		void showLoading();

		void hideLoading();
	}
}
