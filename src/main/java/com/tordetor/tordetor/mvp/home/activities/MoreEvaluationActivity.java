/*
 * Shows one log entry passed as a Serializable extra, with a header holding its author, time,
 * content, type and title, followed by its comments loaded page by page. onRefresh reloads page 1
 * and replaces the list, and onLoadMoreRequested appends the next page; loadComments wraps the
 * getComments request so that both pass results through a ResultCallback. Each of the two turns
 * the other off while its request runs, so pageIndex is only changed by one request at a time. A
 * page with fewer than 16 comments ends paging.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Comments;
import com.tordetor.tordetor.Data.RequestData.Data_Log;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class MoreEvaluationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.civ)
    ImageView civ;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Must be present in the intent under "Log"; the header fields and the log id used by every
     * comment request all come from it.
     */
    private Data_Log log;

    private CommentsAdapter adapter;

    /**
     * 1-based page counter: reset to 1 by onRefresh, raised by one for each load-more request and
     * lowered again if that request fails.
     */
    private int pageIndex = 1;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_evaluation;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        tvCenterTitlebar2.setText("全部评论");
        tvRightTitlebar2.setVisibility(View.GONE);

        log = (Data_Log) getIntent().getSerializableExtra("Log");

        // The avatar is cropped to a circle, cached by Glide on disk, and shows the placeholder
        // until the image arrives.
        Glide.with(this).load(log.getImg_url())
                .centerCrop()
                .transform(new GlideCircleTransform(this))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .into(civ);
        tvName.setText(log.getName());
        tvTime.setText(log.getAddtime());
        tvContent.setText(log.getContent());
        tvType.setText(log.getTypes());
        tvTitle.setText(log.getTitle());


        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // initAdapter must run before onRefresh, which uses the adapter straight away.
        initAdapter();
        // Called directly because setting the spinner by code does not fire the refresh listener.
        onRefresh();
        swipeLayout.setRefreshing(true);


    }

    private void initAdapter() {
        adapter = new CommentsAdapter(new ArrayList<>());
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }


    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more is off while page 1 is fetched, so a scroll to the bottom cannot request page
        // 2 against a list that is about to be replaced.
        adapter.setEnableLoadMore(false);
        loadComments(pageIndex, new ResultCallback<List<Comments>>() {
            @Override
            public void onSuccess(List<Comments> data) {
                // setNewData replaces any earlier pages, and paging restarts from page 1.
                adapter.setNewData(data);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page is loading, so onRefresh cannot reset pageIndex
        // in the middle of a load-more request.
        swipeLayout.setEnabled(false);
        // pageIndex advances before the request and is rolled back if the request fails.
        pageIndex++;
        loadComments(pageIndex, new ResultCallback<List<Comments>>() {
            @Override
            public void onSuccess(List<Comments> data) {
                // A short page is taken as the last one: if page 3 returns 10 comments they are
                // appended and paging ends with the end view hidden, while a full page of 16 or
                // more leaves load-more ready for page 4.
                if (data.size() < 16) {
                    adapter.addData(data);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Rolling back means the retry asks for the same page; for example, a failed page
                // 2 sets pageIndex back to 1, and the next request raises it to 2 again.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    /**
     * The pageIndex parameter shadows the field; the callback gets either the page's comments or
     * the error message.
     */
    public void loadComments(int pageIndex, ResultCallback<List<Comments>> callback) {
        subscription.add(ApiManager.getInstance().getComments(log.getLog_id(), pageIndex, new ApiSubscriber() {
            @Override
            public void onNext(Object data) {
                // The cast relies on getComments delivering a list of Comments.
                deliverComments((List<Comments>) data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback runs before the shared error handling, so the caller's spinner and
                // load-more state are reset either way.
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            private void deliverComments(List<Comments> data) {
                callback.onSuccess(data);
            }
        }));
    }
}
