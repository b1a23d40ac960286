/*
 * Shows clocked records of one type in a pull-to-refresh ExpandableListView. The type argument
 * picks which list ApiManager fetches. It is also sent as the status when a child row opens
 * ModifyClockStatusActivity. Each refresh fetches the whole list and hands it to the adapter. A
 * failure only stops the spinner and goes to ErrorHandler, so the last list stays in place.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.tordetor.tordetor.Data.RequestData.Data_Hasclock;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.HasclockExpandableAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.ModifyClockStatusActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class LateArrivalFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnChildClickListener {
    @BindView(R.id.elv)
    ExpandableListView elv;
    @BindView(R.id.srfl)
    SwipeRefreshLayout srfl;
    private HasclockExpandableAdapter adapter;
    private int type;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // This needs the arguments that newInstance sets. A fragment made without them has null
        // arguments, and this call fails.
        type = getArguments().getInt("type");
    }

    public static LateArrivalFragment newInstance(int type) {
        LateArrivalFragment fragment = new LateArrivalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_late_arrival;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        srfl.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        srfl.setOnRefreshListener(this);
        adapter = new HasclockExpandableAdapter();
        elv.setAdapter(adapter);
        elv.setOnChildClickListener(this);
        // The spinner is shown here because onRefresh does not show it itself, and it must be
        // visible before the first load.
        srfl.setRefreshing(true);
        onRefresh();

    }

    @Override
    public void onRefresh() {
        loadLateArrivals();

    }

    private void loadLateArrivals() {
        subscription.add(ApiManager.getInstance().getClockedList(type, new ApiSubscriber<List<Data_Hasclock>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                srfl.setRefreshing(false);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(List<Data_Hasclock> hasclocks) {
                showList(hasclocks);
            }

            public void showList(List<Data_Hasclock> hasclocks) {
                srfl.setRefreshing(false);
                adapter.setHasclocks(hasclocks);
            }
        }));
    }


    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The child is cast to Data_Hasclock.DataBean, so the adapter's children must be of that
        // type.
        Data_Hasclock.DataBean item = (Data_Hasclock.DataBean) adapter.getChild(groupPosition, childPosition);
        Intent intent = new Intent(getActivity(), ModifyClockStatusActivity.class);
        intent.putExtra("query_id", item.getQuery_id());
        // The search date is sent as an empty string, and the type goes out under the status key.
        intent.putExtra("searchDate", "");
        intent.putExtra("status", type);
        intent.putExtra("ruleId", item.getRule_id());
        startActivity(intent);
        // Returning false tells the ExpandableListView that the click was not consumed.
        return false;
    }
}
