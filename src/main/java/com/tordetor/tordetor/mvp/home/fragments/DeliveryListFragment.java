/*
 * Fragment that shows a paged, refreshable list of resumes for one enterprise. initView builds the
 * adapter and the error and empty placeholder views, creates the ResumeNavigator with the
 * enterprise id and the inherited subscription, then starts the first refresh. onRefresh reloads
 * page 1 and replaces the adapter data, while onLoadMoreRequested appends the next page and uses
 * that page's size to decide whether more remain. Status changes rewrite one row in place, whether
 * they come from the presenter through updateItemStatus or from the EventBus. EventBus
 * registration runs from onCreate to onDestroy.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Resume;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ResumeAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.entity.Event.DeliveryStatusEvent;
import com.tordetor.tordetor.mvp.home.presenter.ResumeNavigator;
import com.tordetor.tordetor.mvp.home.view.DeliveryListView;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list of resumes for one enterprise, loaded through ResumeNavigator. It supports
 * pull-to-refresh, load-more, and status changes that come from item clicks, presenter callbacks
 * or DeliveryStatusEvent posts on the EventBus.
 */
public class DeliveryListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_Resume>, BaseQuickAdapter.RequestLoadMoreListener, DeliveryListView {

    /**
     * Enterprise whose resumes are listed; read from the arguments in initData and handed to
     * ResumeNavigator when it is built in initView.
     */
    private String enterpId = "";
    /**
     * Passed unchanged to handleResumeClick with every click; this fragment never branches on it
     * itself.
     */
    private int type;
    private ResumeNavigator deliveryPresenter;
    /**
     * 1-based number of the last page requested: reset to 1 on refresh, raised before each
     * load-more and lowered again when that load fails, so a retry asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Placeholder views inflated once in initView and installed as the adapter's empty view:
     * emptyView after an empty first page, errorView after a failed refresh. Tapping either starts
     * a new refresh.
     */
    private View emptyView;
    private View errorView;

    @BindView(R.id.rv) RecyclerView recyclerView;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    private ResumeAdapter adapter;


    /**
     * Reads enterpId and type from the arguments stored by newInstance; the bundle parameter is
     * not used.
     */
    @Override
    protected void initData(Bundle bundle) {
        Bundle args = getArguments();
        enterpId = args.getString("enterpId");
        type = args.getInt("type");
    }

    /**
     * Stores both values in the arguments bundle so initData can read them back, including when
     * the platform recreates the fragment.
     */
    public static DeliveryListFragment newInstance(String enterpId, int type) {
        DeliveryListFragment fragment = new DeliveryListFragment();
        Bundle args = new Bundle();
        args.putString("enterpId", enterpId);
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deliverly;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Inflated against the RecyclerView's parent so it gets matching layout params, but not
        // attached (attachToRoot is false); it only appears once handed to the adapter as its
        // empty view.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });

        // The adapter must exist before startRefresh, because onRefresh and both of its callbacks
        // use it directly.
        setupAdapter();

        // The presenter receives this fragment as its view and the subscription field inherited
        // from BaseFragment for its requests.
        deliveryPresenter = new ResumeNavigator(enterpId, getActivity(), this, subscription);
        startRefresh();
    }


    /**
     * setRefreshing(true) shows the spinner, because a programmatic call to onRefresh does not
     * animate SwipeRefreshLayout by itself; used for the first load and for taps on the
     * placeholders.
     */
    private void startRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();

    }

    private void setupAdapter() {
        adapter = new ResumeAdapter(new ArrayList<Data_Resume>());
        // Registers this fragment for onLoadMoreRequested and binds the adapter's load-more
        // handling to this RecyclerView.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 is in flight so a later page cannot be appended
        // to a list that is about to be replaced; both callbacks switch it back on.
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        deliveryPresenter.loadResumes(pageIndex, new ResultCallback<List<Data_Resume>>() {

            @Override
            public void onSuccess(List<Data_Resume> data) {
                // An empty page clears the old rows and installs emptyView as the adapter's empty
                // view. Otherwise the adapter's data is replaced with this page.
                if (data.size() == 0) {
                    adapter.setNewData(data);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewData(data);
                }

                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the current rows are left in place and errorView becomes the
                // adapter's empty view.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);

                adapter.setEnableLoadMore(true);

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a later page loads, so a refresh cannot reset
        // pageIndex mid-request; both callbacks re-enable it.
        swipeLayout.setEnabled(false);
        // For example, after a refresh pageIndex is 1, so the first load-more asks for page 2 and
        // the next for page 3.
        pageIndex++;
        //passMark设置一个点作为可否加载更多的分界点
        deliveryPresenter.loadResumes(pageIndex, new ResultCallback<List<Data_Resume>>() {

            @Override
            public void onSuccess(List<Data_Resume> data) {
                // Worked case: a page of 10 rows is appended and loadMoreEnd(true) stops further
                // requests, while a full page of 16 is appended and loadMoreComplete keeps
                // load-more armed.
                int passMark=16;
                //如果data集合长度小于16,设置无更多数据
                    if(data.size()<passMark){
                        adapter.addData(data);
                        adapter.loadMoreEnd(true);

                    }else {
                        adapter.addData(data);
                        adapter.loadMoreComplete();
                    }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Rolls back the increment so the retry after loadMoreFail asks for the same page,
                // not the one after it.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_Resume, ? extends BaseViewHolder> adapter, View view, int position) {
        // Looks up the resume at the clicked adapter position and hands it, with that position and
        // type, to the presenter to handle.
        Data_Resume resume = adapter.getItem(position);
        deliveryPresenter.handleResumeClick(resume, position,type);
    }

    @Override
    public void showToast(String str) {
        ToastUtils.showToast(getContext(), str);
    }

    /**
     * Sets the new status on the row's object, then removes and re-inserts the same object at the
     * same index so that row is redrawn. position must be a valid index into the current data.
     */
    @Override
    public void updateItemStatus(int position, String status) {
        Data_Resume resume = adapter.getData().get(position);
        resume.setStatus(status);
        adapter.remove(position);
        adapter.addData(position,resume);
    }

    @Override
    public void showLoading() {
        // loadingDialog is a field inherited from BaseFragment; it is created on first use and
        // reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), "操作中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        return  rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy, so the subscription covers the
        // fragment's whole lifetime, not just its view.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Delivered on the main thread because it changes the adapter. event.postion must be a valid
     * index into the current data. The row is updated with the same remove-and-insert as
     * updateItemStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeliveryStatusEvent event){
        Log.i("LHT", "接受到数据 "+event.toString() );

        Data_Resume data_resume= adapter.getData().get(event.postion);
        data_resume.setStatus(event.state);
        adapter.remove(event.postion);
        adapter.addData(event.postion,data_resume);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
