/*
 * Fragment that lists the departments of one enterprise and opens a screen for the tapped
 * department. Each load, at start-up and on pull-to-refresh, calls ApiManager.getUserDepartments
 * through the inherited subscription and replaces the adapter's data, showing an empty or error
 * layout when there are no rows. The fragment's type chooses both the query type sent to the
 * server and the activity an item click starts.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getUserDepartmentInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.DepartmentAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.EmployeesListActivity;
import com.tordetor.tordetor.mvp.home.activities.SelectStaffActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.TheKpiListActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class DepartmentListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_getUserDepartmentInfo> {

    private String enterpId;
    /**
     * Mode passed in by newInstance; loadDepartments turns it into queryType and onItemClick uses
     * it to pick the destination screen.
     */
    private int type;
    /**
     * Recomputed from type on every load: 2 when type is 4, otherwise 1.
     */
    private int queryType;
    private DepartmentAdapter adapter;

    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv) RecyclerView recyclerView;


    /**
     * Stores both values in the arguments bundle that initData reads back.
     */
    public static DepartmentListFragment newInstance(String enterpId, int type) {
        DepartmentListFragment fragment = new DepartmentListFragment();
        Bundle args = new Bundle();
        args.putString("enterpId", enterpId);
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        Bundle args = getArguments();
        enterpId = args.getString("enterpId");
        type = args.getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is set up before the first load so onNext and onError always have an adapter
        // to fill.
        setupAdapter();
        loadDepartments();
    }

    private void loadDepartments() {
        // For example, type 4 sends queryType 2, while types 0 and 5 both send 1.
        if (type == 4) {
            queryType = 2;
        } else {
            queryType = 1;
        }
        // The request's Subscription is added to the subscription field inherited from
        // BaseFragment.
        subscription.add(ApiManager.getInstance().getUserDepartments(queryType, enterpId, new ApiSubscriber<List<Data_getUserDepartmentInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The spinner is cleared in both callbacks because onRefresh only starts the load
                // and never clears it.
                swipeLayout.setRefreshing(false);
                ErrorHandler.handleError(e);
                // The placeholder is passed as a layout id, so the adapter inflates it itself, and
                // unlike DeliveryListFragment it has no tap-to-retry handler.
                adapter.setEmptyView(R.layout.layout_error_view);
            }

            @Override
            public void onNext(List<Data_getUserDepartmentInfo> data_getUserDepartmentInfos) {
                swipeLayout.setRefreshing(false);
                // An empty result still replaces the old rows before the empty layout is
                // installed, so stale departments do not stay on screen.
                if (data_getUserDepartmentInfos.size() == 0) {
                    adapter.setNewData(data_getUserDepartmentInfos);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(data_getUserDepartmentInfos);
                }
            }
        }));
    }

    private void setupAdapter() {
        adapter = new DepartmentAdapter(new ArrayList<Data_getUserDepartmentInfo>());
        recyclerView.setAdapter(adapter);
        // Binding gives the adapter its RecyclerView, which it needs in order to inflate the
        // layout-id empty views passed in loadDepartments.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads the whole list; there is no paging in this fragment.
        loadDepartments();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_getUserDepartmentInfo, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_getUserDepartmentInfo departmentInfo = adapter.getItem(position);
        // Every destination below receives the tapped department's team id.
        String teamId = departmentInfo.getTeam_id();
        Intent intent;

        // Worked cases: type 0 opens EmployeesListActivity with type 1, type 4 opens it with type
        // 2, type 5 opens the KPI list for the team, and any other type opens SelectStaffActivity
        // with the fragment's own type.
        switch (type) {
            case 0:
                intent = new Intent(getContext(), EmployeesListActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

            case 4:
                intent = new Intent(getContext(), EmployeesListActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;

            case 5:
                TheKpiListActivity.startWithTeam(getActivity(), teamId);
                break;

            default:
                intent = new Intent(getContext(), SelectStaffActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }
}
