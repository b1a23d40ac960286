/*
 * Shows a paged list of the members who viewed a log or a notice, with pull-to-refresh and
 * load-more. initData reads the log or notice id from the intent, builds the list and its error
 * and empty views, then starts the first refresh. onRefresh resets pageIndex to 1 and replaces the
 * rows, while onLoadMoreRequested advances pageIndex and appends. Both go through loadLogs, which
 * uses the log endpoint when logId is set and the notice endpoint otherwise. Tapping a row opens
 * QlmDetailActivity for that member.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.JournalStatusLogInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.QlmDetailActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own refresh and load-more listener, so the swipe layout and the adapter call
 * back into onRefresh and onLoadMoreRequested.
 */
public class LogBrowsingHistoryActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rv_list)
    RecyclerView ry;

    /**
     * Inflated once in initData and given to the adapter as its empty view when a refresh returns
     * no rows; tapping it starts another refresh.
     */
    private View emptyView;
    /**
     * Given to the adapter as its empty view when a refresh fails; tapping it retries the refresh.
     */
    private View errorView;
    private BaseQuickAdapter<JournalStatusLogInfo,BaseViewHolder> adapter;

    /**
     * List handed to the adapter when it is built; created lazily in initRecyclerView.
     */
    private List<JournalStatusLogInfo> dataList;
    /**
     * Checked first by loadLogs; noticeId is used only when this is null.
     */
    private String logId;
    private String noticeId;
    /**
     * 1-based page that the next request asks for. onRefresh resets it to 1, load-more raises it
     * before the request and lowers it again on failure, so a retry asks for the same page.
     */
    private int pageIndex = 1;
    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("浏览成员记录");
        logId = getIntent().getStringExtra("log_id");
        noticeId = getIntent().getStringExtra("notice_id");
        initRecyclerView();
        // attachToRoot is false, so the view is not added to the layout. The adapter shows it only
        // after it is set as the empty view.
        errorView = LayoutInflater.from(this)
                .inflate(R.layout.layout_error_view, (ViewGroup)ry.getParent(),false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });
        emptyView = LayoutInflater.from(this)
                .inflate(R.layout.layout_empty_view, (ViewGroup)ry.getParent(),false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });
        // Goes through autoRefresh rather than onRefresh so that the spinner is shown for the
        // first load too.
        autoRefresh();
    }

    @OnClick({R.id.btn_back})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.btn_back:
                finish();
                break;
            default:break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_browsing_history;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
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

    /**
     * Sets up the swipe colours and listener, a vertical list, an adapter that binds each
     * JournalStatusLogInfo into an item_employee row, load-more tied to ry, and the row click.
     */
    private void initRecyclerView(){
        swipeLayout.setColorSchemeColors(
                ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        // Keeps an existing list if this method runs again.
        if (dataList == null) dataList = new ArrayList<>();
        ry.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                MyApplication.getContext(),LinearLayoutManager.VERTICAL,false);
        ry.setLayoutManager(layoutManager);

        adapter = new BaseQuickAdapter<JournalStatusLogInfo, BaseViewHolder>(
                R.layout.item_employee, dataList) {
            @Override
            protected void convert(BaseViewHolder holder, JournalStatusLogInfo item) {
                bindItem(holder, item);
            }
            // Fills one row with the name, the mark text, a visible arrow and the avatar. Glide
            // shows the placeholder drawable until the image loads.
            protected void bindItem(BaseViewHolder holder, JournalStatusLogInfo item) {
                CircleImageView iv_head = holder.getView(R.id.iv_head);
                holder.setText(R.id.tv_name,item.getRealname());
                holder.setText(R.id.tv_job,item.getMark());
                holder.setVisible(R.id.iv_arrows,true);
                Glide.with(MyApplication.getContext())
                        .load(item.getImg_url())
                        .placeholder(R.drawable.oneself_touxiang)
                        .into(iv_head);
            }
        };
        ry.setAdapter(adapter);
        // Passing ry lets the adapter call onLoadMoreRequested when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(this, ry);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<JournalStatusLogInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<JournalStatusLogInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent(LogBrowsingHistoryActivity.this,
                        QlmDetailActivity.class);
                // The member is identified by the row's query_id. type 2 and isShowTel are fixed
                // extras read by the detail screen.
                intent.putExtra("query_id",adapter.getItem(position).getQuery_id());
                intent.putExtra("type",2);
                intent.putExtra("isShowTel",true);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the page in pageIndex, so callers must set pageIndex before calling. Both branches
     * build the same subscriber: onNext passes the list to the callback, and onError passes the
     * message to the callback before ErrorHandler handles the error. The request is added to the
     * inherited subscription.
     */
    private void loadLogs(final ResultCallback<List<JournalStatusLogInfo>> callback){
        if(logId != null){
            ApiSubscriber subscriber = new ApiSubscriber<List<JournalStatusLogInfo>>() {
                @Override
                public void onNext(List<JournalStatusLogInfo> list) {
                    callback.onSuccess(list);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    callback.onFailure(e.getMessage());
                    ErrorHandler.handleError(e);
                }
            };
            subscription.add(ApiManager.getInstance()
                    .getJournalStatusLog(MyApplication.token,logId,pageIndex,subscriber));
        }else{
            ApiSubscriber subscriber = new ApiSubscriber<List<JournalStatusLogInfo>>() {
                @Override
                public void onNext(List<JournalStatusLogInfo> list) {
                    callback.onSuccess(list);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    callback.onFailure(e.getMessage());
                    ErrorHandler.handleError(e);
                }
            };
            subscription.add(ApiManager.getInstance()
                    .getNoticeStatusLog(MyApplication.token,noticeId,pageIndex,subscriber));
        }
    }

    /**
     * Shows the refresh spinner by hand, because calling onRefresh directly does not.
     */
    private void autoRefresh(){
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        loadLogs(new ResultCallback<List<JournalStatusLogInfo>>() {
            @Override
            public void onSuccess(List<JournalStatusLogInfo> list) {
                // An empty first page clears the rows already shown and sets the empty view.
                if(list.size() == 0 ){
                    adapter.setNewData(list);
                    adapter.setEmptyView(emptyView);
                }else{
                    adapter.setNewData(list);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // The rows already shown are kept. The error view appears only when the adapter
                // has no data.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        pageIndex ++;
        loadLogs(new ResultCallback<List<JournalStatusLogInfo>>() {
            @Override
            public void onSuccess(List<JournalStatusLogInfo> list) {
                // A page shorter than 16 rows counts as the last one. For example, 10 rows are
                // appended and loadMoreEnd(false) shows the end footer and stops further requests,
                // while 16 rows end with loadMoreComplete and allow the next page.
                if(list.size() < 16 ){
                    adapter.addData(list);
                    adapter.loadMoreEnd(false);
                }else{
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // The page number is rolled back so that the retry triggered through loadMoreFail
                // asks for the same page.
                pageIndex --;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }
}
