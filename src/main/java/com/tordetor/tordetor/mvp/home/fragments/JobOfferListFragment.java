/*
 * Shows a company's invitation list in a pull-to-refresh RecyclerView with paged loading. Data
 * comes from an InvitationListPresenter built with the enterprise id from the arguments. A refresh
 * replaces the rows starting from page 1, and load-more appends the next page. pageNo is the state
 * the two paths share: refresh resets it, load-more raises it, and a failed load-more steps it
 * back. Tapping a row hands the item and the type argument to the presenter, and the loading
 * callbacks go to the host activity.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_inviteList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.InviteListAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyMessageListActivity;
import com.tordetor.tordetor.mvp.home.presenter.InvitationListPresenter;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class JobOfferListFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_inviteList>, BaseQuickAdapter.RequestLoadMoreListener, InviteListAdapter.LoadingCallback {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Page last requested. It is 1 after a refresh and goes up by one for each load-more, so it is
     * 3 after two successful load-mores.
     */
    private int pageNo = 1;
    private InviteListAdapter adapter;
    /**
     * Refresh, load-more and row clicks all use this, and it is only built in initView, so none of
     * them may run before initView.
     */
    private InvitationListPresenter jobOfferModel;
    private String enterpId;
    private View errorView;
    private View emptyView;
    private int type;

    public JobOfferListFragment() {
    }


    /**
     * get a instance of JobOfferListFragment
     *
     * @param enterpId enterpId
     */
    public static JobOfferListFragment newInstance(String enterpId, int tyoe) {
        JobOfferListFragment fragment = new JobOfferListFragment();
        // initData reads back these same keys. If only one side is renamed, enterpId comes back
        // null and type comes back 0.
        Bundle bundle = new Bundle();
        bundle.putString("enterpId", enterpId);
        bundle.putInt("type", tyoe);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle arguments) {
        enterpId = getArguments().getString("enterpId");
        type = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_job_offer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // setup error view
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view,
                (ViewGroup) recyclerView.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        // Tapping the error view, like the empty view below, runs a full refresh again with the
        // spinner showing.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRefresh();
            }
        });
        // setup empty view
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view,
                (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRefresh();
            }
        });
        // The adapter and the presenter must both exist before showRefresh, because onRefresh uses
        // each of them at once.
        setupAdapter();

        jobOfferModel = new InvitationListPresenter(enterpId, getActivity(), subscription);
        showRefresh();
    }

    /**
     * The spinner is turned on by hand here, because calling onRefresh directly does not show it.
     */
    private void showRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void setupAdapter() {
        adapter = new InviteListAdapter(new ArrayList<Data_inviteList>(), false, subscription);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Reset before the request so that the next load-more asks for page 2.
        pageNo = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        jobOfferModel.loadInviteList(pageNo, new ResultCallback<List<Data_inviteList>>() {
            @Override
            public void onSuccess(List<Data_inviteList> list) {
                // An empty first page still replaces the old rows, and then the empty view is set
                // so there is something to tap to retry.
                if (list.size() == 0) {
                    adapter.setNewData(list);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewData(list);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the old rows stay, the error view is set, and load-more is switched
                // back on.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);

            }
        });

    }


    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while a page loads, so a refresh cannot reset pageNo partway
        // through. Both outcomes turn it back on.
        swipeLayout.setEnabled(false);
        pageNo += 1;
        jobOfferModel.loadInviteList(pageNo, new ResultCallback<List<Data_inviteList>>() {
            @Override
            public void onSuccess(List<Data_inviteList> list) {
                // A page holds up to 16 rows, so a shorter page is the last one. With 10 rows they
                // are appended and loadMoreEnd(true) stops further requests; a full 16 leaves
                // load-more open.
                if (list.size() < 16) {
                    adapter.addData(list);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Undo the increment so a retry asks for the same page. A failure on page 3 sets
                // pageNo back to 2, and the next request raises it to 3 again.
                pageNo -= 1;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_inviteList, ? extends BaseViewHolder> adapter, View view, int position) {
        jobOfferModel.openDeliverySchedule(adapter.getItem(position), type);
    }

    @Override
    public void showLoading() {
        // The host must be a CompanyMessageListActivity, or this cast throws ClassCastException.
        // hideLoading relies on the same host.
        CompanyMessageListActivity activity = (CompanyMessageListActivity) getActivity();
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        CompanyMessageListActivity activity = (CompanyMessageListActivity) getActivity();
        activity.hideLoading();

    }
}
