/*
 * Shows a paged, pull-to-refresh list of approval records loaded through
 * ApiManager.getFillcardList, and opens a record's detail screen when it is tapped. onResume and
 * taps on the empty or error view call refreshData, which shows the spinner and runs onRefresh to
 * load page 1. Scrolling to the end calls onLoadMoreRequested, which appends the next page. Both
 * paths share pageIndex and fetchList, so each turns the other off while its request runs: refresh
 * disables load-more, and load-more disables the swipe gesture.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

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
import com.tordetor.tordetor.Data.RequestData.EnterpriseFillcardListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.attendanceManagement.MyBkApplayDetailActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/*我的审批列表*/
public class UserApprovalListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Both views are inflated once in initData; onRefresh's callbacks install one of them as the
     * adapter's empty view.
     */
    private View errorView;
    private View emptyView;
    private List<EnterpriseFillcardListInfo> dataList;
    /**
     * One-based number of the page last requested; fetchList reads it when it builds the request.
     */
    private int pageIndex;
    private BaseQuickAdapter<EnterpriseFillcardListInfo, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_approval_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("我的审批");
        setupRecyclerView();

        // The parent is passed only so the inflated view gets matching layout params; attachToRoot
        // is false, so the view is not added here.
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_view, (ViewGroup) rvList.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, (ViewGroup) rvList.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns to the foreground, for example after the
        // detail screen opened from an item is closed.
        refreshData();
    }

    private void setupRecyclerView() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<EnterpriseFillcardListInfo, BaseViewHolder>(R.layout.layout_item_recycler_approval, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, EnterpriseFillcardListInfo item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder holder, EnterpriseFillcardListInfo item) {
                // 在这里把view和数据绑定
                holder.setText(R.id.tv_name, item.getRealname());
                holder.setText(R.id.tv_time, item.getAddtime());
                holder.setText(R.id.tv_leaveType, item.getSigntypes());
                holder.setText(R.id.tv_statue, item.getStatus());

            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EnterpriseFillcardListInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<EnterpriseFillcardListInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                // Reads the item from the adapter's current data, which onRefresh and
                // onLoadMoreRequested update; 2 and the record's bk_id go to the detail screen
                // unchanged.
                MyBkApplayDetailActivity.start(UserApprovalListActivity.this, 2,adapter.getData().get(position).getBk_id());
            }
        });
    }

    private void refreshData() {
        // Setting the spinner from code does not fire OnRefreshListener, so onRefresh is called
        // directly.
        swipeLayout.setRefreshing(true);
        onRefresh();

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more stays off while page 1 loads, so onLoadMoreRequested cannot raise pageIndex in
        // between; both callbacks turn it back on.
        adapter.setEnableLoadMore(false);
        fetchList(new ResultCallback<List<EnterpriseFillcardListInfo>>() {

            @Override
            public void onSuccess(List<EnterpriseFillcardListInfo> list) {
                // An empty first page installs emptyView, and a tap on it retries through
                // refreshData.
                if (list.size() == 0) {
                    LogUtils.log("hhhhhh", "LoggerUtilLoggerUtil");
                    adapter.setNewData(list);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewData(list);
                }
                adapter.setNewData(list);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // The adapter's items are left as they were, and errorView becomes the empty view,
                // which offers a retry tap.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // With the swipe gesture off, a pull-to-refresh cannot reset pageIndex to 1 while this
        // page is loading.
        swipeLayout.setEnabled(false);
        // Raised before fetchList reads it, so right after a refresh the first call asks for page
        // 2.
        pageIndex++;
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
        fetchList(new ResultCallback<List<EnterpriseFillcardListInfo>>() {

            @Override
            public void onSuccess(List<EnterpriseFillcardListInfo> list) {
                // A page shorter than 16 items counts as the last one. For example, 10 items on
                // page 3 end loading through loadMoreEnd. Exactly 16 items call loadMoreComplete,
                // so the next scroll asks for page 4.
                if (list.size() < 16) {
                    adapter.addData(list);
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Steps back, so that retrying after loadMoreFail asks for the same page again
                // instead of skipping it.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }


    // 请求第 pageIndex 页的数据
    private void fetchList(final ResultCallback<List<EnterpriseFillcardListInfo>> callback) {
        // The request's subscription is added to subscription, inherited from BaseActivity;
        // results reach callback with no paging logic here.
        subscription.add(ApiManager.getInstance().getFillcardList(pageIndex, new ApiSubscriber() {
            @Override
            public void onNext(Object object) {
                // Each emission is cast to the list type and passed on; the list must not be null,
                // because both onSuccess handlers call size on it.
                handleResult((List<EnterpriseFillcardListInfo>) object);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            public void handleResult(List<EnterpriseFillcardListInfo> list) {
                callback.onSuccess(list);
            }
        }));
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

    /**
     * Only btn_back is bound to this handler, so every click on it ends the activity.
     */
    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        this.finish();

    }
}
