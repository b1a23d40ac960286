/*
 * Lists recruiters for a post type named by the intent's "types" extra, with pull-to-refresh,
 * paged load-more and tap-through to a detail screen. The type string is both the title and the
 * search key sent to searchRecruiters. onRefresh and onLoadMoreRequested both go through
 * loadRecruiters, which adapts the ApiSubscriber into a ResultCallback. They share pageIndex, and
 * each disables the other's gesture while its request runs. The first load starts from initData.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Recruiters;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.RecruiterAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class PostBoleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Recruiters>,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private RecruiterAdapter recruiterAdapter;

    private View emptyView;
    private View errorView;

    /**
     * One-based page number. It equals the last page loaded, except while a load-more is in
     * flight, when it is already one ahead.
     */
    private int pageIndex = 1;
    /**
     * Threshold for deciding that a loaded page was the last one.
     */
    private int pageSize = 16;
    /**
     * Read once in initData from the "types" extra, then reused for every page request.
     */
    private String postType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        postType = getIntent().getStringExtra("types");
        tv_title.setText(postType + "");

        // Not attached on inflation; the adapter shows it after a failed refresh, and tapping it
        // retries.
        errorView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_error_view,
                (ViewGroup) rv.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });

        // Shown by the adapter when a refresh returns no rows; a tap refreshes again.
        emptyView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_empty_view,
                (ViewGroup) rv.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });
        emptyView.setVisibility(View.VISIBLE);

        initAdapter();
        // The first page is requested as soon as the views and adapter exist.
        autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_bole;
    }


    @OnClick(R.id.btn_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }

    }

    /**
     * setRefreshing(true) only shows the spinner without calling the listener, so onRefresh is
     * called directly.
     */
    private void autoRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initAdapter() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recruiterAdapter = new RecruiterAdapter(new ArrayList<Recruiters>());
        // With the RecyclerView passed in, the adapter calls onLoadMoreRequested when the list is
        // scrolled to its end.
        recruiterAdapter.setOnLoadMoreListener(this, rv);
        recruiterAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        rv.setAdapter(recruiterAdapter);
        recruiterAdapter.setOnItemClickListener(this);
    }




    @Override
    public void onRefresh() {
        // Starts over at page 1. Load-more stays off until the replacement list has arrived, so no
        // page is appended to rows about to be discarded.
        pageIndex = 1;
        recruiterAdapter.setEnableLoadMore(false);
        // The page number is sent as a string.
        loadRecruiters(postType, pageIndex + "", new ResultCallback<List<Recruiters>>() {
            @Override
            public void onSuccess(List<Recruiters> result) {
                // All rows are replaced. A zero-length result brings up the empty view.
                recruiterAdapter.setNewData(result);
                if (result.size() == 0) {
                    recruiterAdapter.setEmptyView(emptyView);
                }
                swipeLayout.setRefreshing(false);
                recruiterAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // Rows already shown are kept; the error view only appears if the list is empty.
                recruiterAdapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                recruiterAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled so it cannot reset pageIndex while this page is loading.
        swipeLayout.setEnabled(false);
        // Advanced before the request and rolled back on failure. Example: after page 1, a
        // load-more asks for page 2; if it fails pageIndex returns to 1, so the retry asks for
        // page 2 again.
        pageIndex++;
        loadRecruiters(postType, pageIndex + "", new ResultCallback<List<Recruiters>>() {
            @Override
            public void onSuccess(List<Recruiters> result) {
                // A short page ends paging. For example, 10 of 16 rows are appended, then
                // loadMoreEnd(false) stops further requests but keeps the end footer visible. A
                // full page of 16 re-arms load-more.
                if (result.size() < pageSize) {
                    recruiterAdapter.addData(result);
                    recruiterAdapter.loadMoreEnd(false);
                } else {
                    recruiterAdapter.addData(result);
                    recruiterAdapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                pageIndex--;
                recruiterAdapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Recruiters, ? extends BaseViewHolder> adapter, View view, int position) {
        Intent intent = new Intent(this, QlmDetailActivity.class);
        // Opens the detail screen keyed by the recruiter's user id. It is started without a
        // result, so nothing here changes on return.
        Recruiters recruiter = adapter.getData().get(position);
        intent.putExtra("query_id", recruiter.getUser_id());
        intent.putExtra("position", position);
        startActivity(intent);
    }


    /**
     * Runs one search request, kept in subscription. Errors go to ErrorHandler before the callback
     * gets the message; results are cast from the untyped Object to the recruiter list.
     */
    private void loadRecruiters(String postID, String pageIndex, final ResultCallback<List<Recruiters>> callback) {
        subscription.add(ApiManager.getInstance().searchRecruiters(postID, pageIndex, new ApiSubscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                onRecruitersLoaded((List<Recruiters>) o);

            }

            private void onRecruitersLoaded(List<Recruiters> recruiters) {
                callback.onSuccess(recruiters);
            }

        }));
    }

    /**
     * These lifecycle and screen overrides only call through to BaseActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }



}
