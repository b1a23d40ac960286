/*
 * Detail screen for one activity announcement, chosen by the activityId extra. initData opens a
 * fragment transaction and calls loadDetail, which shows a loading dialog and fetches the detail
 * through ApiManager.getEventDetail. On success it fills in the title and content, and when
 * vototype is 2 it adds a voting fragment to the continer view using the transaction opened
 * earlier. On failure it shows the ll_errorView layout.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_EventAnnouncement;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.fragments.EventAnnouncementFragment2;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

/**
 * 活动公告详情
 */
public class EventAnnouncementDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_announcement_detail;
    }

    private String activityId;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_errorView)
    LinearLayout emptyView;
    /**
     * Begun once in initData and committed only for a vote announcement; a transaction can be
     * committed only once.
     */
    private FragmentTransaction transaction;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("活动公告");
        tvRightTitlebar2.setVisibility(View.GONE);
        activityId = getIntent().getStringExtra("activityId");
        transaction = getSupportFragmentManager().beginTransaction();
        loadDetail();
    }


    @OnClick(R.id.iv_back_titlebar2)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
        }

    }

    /**
     * Creates the dialog on first use; hideLoading relies on this having run, which loadDetail
     * ensures by calling it first.
     */
    public void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中...");
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        loadingDialog.dismiss();
    }

    private void loadDetail() {
        showLoading();
        subscription.add(ApiManager.getInstance().getEventDetail(activityId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                emptyView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                onDetailLoaded((Data_EventAnnouncement) o);
            }

            public void onDetailLoaded(Data_EventAnnouncement data) {
                hideLoading();
                tvTitle.setText(data.getTitle());
                tvContent.setText(data.getContent());
                // Only type 2 gets a voting fragment; other types show just the title and content.
                if (data.getVototype() == 2) {
                    EventAnnouncementFragment2 fragment2 = EventAnnouncementFragment2.newInstance(data.getActivity_id(), data.getPollvote(), data.getTotal(), data.isIs_voto());
                    // commitAllowingStateLoss lets the commit go through if the response arrives
                    // after the activity's state was saved, where commit would throw.
                    transaction.add(R.id.continer,fragment2).commitAllowingStateLoss();
                }


            }

        }));
    }
}
