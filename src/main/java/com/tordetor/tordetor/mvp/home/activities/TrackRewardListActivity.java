/*
 * Lists reward-tracking entries filtered by query id, company id, time range and type, with
 * pull-to-refresh. start packs those values and a title into intent extras, and initData reads
 * them back, attaches RewardTrackAdapter to the RecyclerView and turns the spinner on before the
 * first loadRewards call. Each pull calls loadRewards again with the same stored filters. The
 * subscriber stops the spinner, then either replaces the adapter data, sets the empty layout, or
 * sets the error layout and reports the error.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_Reward_Track;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.RewardTrackAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class TrackRewardListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * These filter values are set once in initData, so every refresh resends the same ones.
     */
    private String queryId, enterpId, startTime, endTime;
    private int type;
    private RewardTrackAdapter adapter;


    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        tvCenterTitlebar2.setText(intent.getStringExtra("title"));
        tvRightTitlebar2.setVisibility(View.GONE);
        queryId = intent.getStringExtra("queryId");
        enterpId = intent.getStringExtra("enterpId");
        startTime = intent.getStringExtra("sTime");
        endTime = intent.getStringExtra("eTime");
        // Falls back to 0 when the intent has no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new RewardTrackAdapter();
        // Binding lets the adapter keep the RecyclerView, which the layout-id form of setEmptyView
        // used below needs for inflating; setAdapter on the next line attaches the same adapter
        // again.
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // Setting refreshing in code does not call onRefresh, so the first load is started
        // directly, and the spinner is switched on here so that both result paths have something
        // to switch off.
        swipeLayout.setRefreshing(true);
        loadRewards();
    }

    /**
     * These keys must match the ones initData reads; title becomes the title bar text.
     */
    public static void start(Context context, String queryId, String enterpid, String startTime, String endTime, int type, String title) {
        Intent i = new Intent(context, TrackRewardListActivity.class);
        i.putExtra("queryId", queryId);
        i.putExtra("enterpId", enterpid);
        i.putExtra("sTime", startTime);
        i.putExtra("eTime", endTime);
        i.putExtra("type", type);
        i.putExtra("title", title);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_track_reward_list;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }


    private void loadRewards() {
        // No loading dialog is used here; the swipe spinner is the only progress indicator.
        subscription.add(ApiManager.getInstance().getRewardTracks(queryId, enterpId, startTime, endTime, type, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                swipeLayout.setRefreshing(false);
                ErrorHandler.handleError(e);
                // On failure, any rows from an earlier load stay in the adapter, and only the
                // empty view is set to the error layout.
                adapter.setEmptyView(R.layout.layout_error_view);
            }

            @Override
            public void onNext(Object value) {
                // The cast assumes the API returns a List of Data_Reward_Track for this request.
                showRewards((List<Data_Reward_Track>) value);
            }

            public void showRewards(List<Data_Reward_Track> list) {
                swipeLayout.setRefreshing(false);
                // On an empty result the adapter is cleared, so rows from an earlier load do not
                // stay in the adapter.
                if (list.size() == 0) {
                    adapter.setNewData(list);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(list);
                }

            }

        }));
    }

    @Override
    public void onRefresh() {
        loadRewards();
    }
}
