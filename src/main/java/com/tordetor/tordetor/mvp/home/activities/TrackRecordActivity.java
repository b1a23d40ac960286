/*
 * Shows the employment-history records for one query id, fetched once when the screen is set up.
 * The caller passes the id through start. initData stores the id, attaches a TrackRecordAdapter to
 * the RecyclerView and calls loadRecords, which requests the list through ApiManager behind a
 * loading dialog. The subscriber fills the adapter, swaps in an inflated empty view for an empty
 * list, or swaps in an inflated error view on failure. Tapping a row opens
 * EmploymentDetailActivity with that record's relation and query ids.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_TrackRecord;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.TrackRecordAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

/**
 * Registers itself as the adapter's item click listener, so onItemClick below handles every row
 * tap.
 */
public class TrackRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<Data_TrackRecord> {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private TrackRecordAdapter adapter;
    /**
     * Each view is inflated on the first empty result or the first failure and then reused, so
     * each is created at most once per activity instance.
     */
    private View emptyView, errorView;
    /**
     * Read from the "queryId" extra and passed to the request unchanged; it is null if the
     * activity was started without that extra.
     */
    private String queryId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("从业记录");
        tvRightTitlebar2.setVisibility(View.GONE);
        queryId = getIntent().getStringExtra("queryId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new TrackRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        loadRecords();
    }

    /**
     * Stores the id under the "queryId" key that initData reads back, so the two keys must stay
     * identical.
     */
    public static void start(Activity context, String queryId) {
        Intent intent = new Intent(context, TrackRecordActivity.class);
        intent.putExtra("queryId", queryId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trackrecord;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    private void loadRecords() {
        // The dialog field is inherited rather than declared here and is created only once, so
        // repeated loads reuse the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        // The request is added to the inherited subscription container, which tracks it along with
        // the activity's other requests.
        subscription.add(ApiManager.getInstance().getTrackRecords(queryId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                if (errorView == null) {
                    // Inflated against the RecyclerView's parent with attachToRoot false, so the
                    // parent's layout params apply but the parent does not receive the view; the
                    // adapter displays it instead.
                    errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
                    errorView.setVisibility(View.VISIBLE);
                }
                adapter.setEmptyView(errorView);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object value) {
                // The response arrives as Object, so this cast assumes the API returns a List of
                // Data_TrackRecord; any other element type fails later when an item is read as
                // Data_TrackRecord.
                showRecords((List<Data_TrackRecord>) value);
            }

            public void showRecords(List<Data_TrackRecord> list) {
                loadingDialog.dismiss();
                // An empty list leaves the adapter's data untouched and only swaps in the empty
                // view; a null list would throw here.
                if (list.size() == 0) {
                    if (emptyView == null) {
                        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewData(list);
                }

            }

        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_TrackRecord, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_TrackRecord record = adapter.getItem(position);
        // The row at the tapped position supplies both ids that the detail screen needs.
        EmploymentDetailActivity.start(this, record.getRelation_id(), record.getQuery_id());
    }
}
