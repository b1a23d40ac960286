/*
 * Lists a department's leaders and its members; the members are fetched from the server page by
 * page. populateViews builds the leader list from the info object, wires the edit icon when type
 * is not 0, sets up the member adapter and starts a first refresh. onRefresh reloads page 1 and
 * replaces the list, while onLoadMoreRequested appends the next page. The two share pageIndex, and
 * each blocks the other while its request runs: refresh turns load-more off, and load-more turns
 * swipe refresh off.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.Data.RequestData.LeadBean;
import com.tordetor.tordetor.Data.RequestData.People;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.QlmDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.departmentManagerment.ColleaguesListActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DepartmentWorkmateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<LeadBean>, BaseQuickAdapter.RequestLoadMoreListener {
    private Data_getApartmentInfo apartmentInfo;
    @BindView(R.id.tv_company_leaders)
    TextView tv_company_leaders;
    @BindView(R.id.rv_leader_list)
    RecyclerView rv_leader_list;
    @BindView(R.id.rv_employee_list)
    RecyclerView rv_employee_list;
    @BindView(R.id.edit_bmts)
    ImageView edit_bmts;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LeadShowAdapter leaderAdapter;
    private List<LeadBean> leaders;
    private BaseQuickAdapter<People, BaseViewHolder> employeeAdapter;
    /**
     * Passed on to the colleague list screen as enterp_id; the member request does not use it.
     */
    private String enterpriseId;

    /**
     * 0 hides the edit icon; any other value lets the info object's edit flag decide.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deparment_workmate;
    }

    public DepartmentWorkmateFragment() {

    }

    @SuppressLint("ValidFragment")
    public DepartmentWorkmateFragment(Data_getApartmentInfo apartmentInfoEntity, int type, String enterpriseId) {
        this.apartmentInfo = apartmentInfoEntity;
        this.type = type;
        this.enterpriseId = enterpriseId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData(Bundle arg) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(Bundle arg) {
        populateViews();
    }

    /**
     * 添加数据视图
     */
    private void populateViews() {
        // Without info nothing is bound, both adapters stay null and no request is sent.
        if (apartmentInfo != null) {
            if (type == 0) {
                edit_bmts.setVisibility(View.GONE);
            } else {

                edit_bmts.setVisibility(apartmentInfo.is_eidtdepartment() ? View.VISIBLE : View.GONE);

                // Opens the colleague list for this enterprise and team, editable according to the
                // info object's flag.
                edit_bmts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ColleaguesListActivity.class);
                        intent.putExtra("enterp_id", enterpriseId);
                        intent.putExtra("team_id", "" + apartmentInfo.getTeam_id());
                        intent.putExtra("isEdit", apartmentInfo.is_eidtdepartment());
                        getActivity().startActivity(intent);
                    }
                });
            }

            leaders = new ArrayList<>();
            for (Executives bean : apartmentInfo.getManager_id()) {
                LeadBean leadBean = new LeadBean(bean.getRe_user_id(), bean.getRealname(), bean.getImg(), "部门经理");
                leaders.add(leadBean);
            }

            // With no leaders the title keeps its layout text; with 3 leaders it becomes the label
            // followed by (3).
            if (leaders.size() > 0) {
                tv_company_leaders.setText("部门领导" + "(" + leaders.size() + ")");
            }

            leaderAdapter = new LeadShowAdapter(getActivity(), leaders);
            rv_leader_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rv_leader_list.setAdapter(leaderAdapter);
            leaderAdapter.setOnItemClickListener(this);

            swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
            swipeLayout.setOnRefreshListener(DepartmentWorkmateFragment.this);

            // Starts with an empty list; onRefresh and onLoadMoreRequested fill in the rows.
            employeeAdapter = new BaseQuickAdapter<People, BaseViewHolder>(R.layout.item_employee, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, People item) {
                    bindPerson(helper, item);
                }

                /**
                 * 绑定身份
                 *
                 * @param helper
                 * @param item
                 */
                protected void bindPerson(BaseViewHolder helper, People item) {

                    helper.setText(R.id.tv_name, item.getRealname());
                    helper.setText(R.id.tv_job, item.getPosition());
                    CircleImageView imageView = (CircleImageView) helper.getView(R.id.iv_head);
                    // Loads the avatar from its URL and falls back to a fixed drawable when
                    // loading fails.
                    Glide.with(getActivity()).load(item.getImg_url()).error(R.drawable.oneself_touxiang).into(imageView);

                }
            };
            // setHasFixedSize tells the RecyclerView that changes to its items do not change its
            // own size.
            rv_employee_list.setHasFixedSize(true);
            rv_employee_list.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
            rv_employee_list.setAdapter(employeeAdapter);
            // Ties load-more to this list, so onLoadMoreRequested fires when the user nears its
            // end.
            employeeAdapter.setOnLoadMoreListener(this, rv_employee_list);
            employeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<People>() {
                @Override
                public void onItemClick(BaseQuickAdapter<People, ? extends BaseViewHolder> adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), QlmDetailActivity.class);
                    // Opens the person's detail screen keyed by user id, with the phone number
                    // hidden.
                    intent.putExtra("query_id", adapter.getData().get(position).getRe_user_id());
                    intent.putExtra("isShowTel", false);
                    startActivity(intent);
                }
            });
            // Runs only after the adapter and listeners exist, because onRefresh uses
            // employeeAdapter directly.
            refreshOnStart();
        }
    }

    /**
     * Leader taps open the same detail screen as member taps.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<LeadBean, ? extends BaseViewHolder> adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), QlmDetailActivity.class);
        intent.putExtra("query_id", adapter.getData().get(position).getRe_user_id());
        intent.putExtra("isShowTel", false);
        startActivity(intent);
    }


    /**
     * Page last requested. It is set to 1 on refresh, goes up by one per load-more, and goes back
     * down on a failed load-more, so a retry asks for the same page.
     */
    private int pageIndex;
    /**
     * Rows per page; a reply shorter than this counts as the last page.
     */
    private int pageSize = 16;

    private void refreshOnStart() {
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called directly.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more stays off until this request ends, so no later page can be requested while
        // page 1 is loading.
        employeeAdapter.setEnableLoadMore(false);
        LogUtils.log("onRefreshonRefreshonRefresh", "onRefreshonRefreshonRefresh");
        loadEmployees(pageIndex, apartmentInfo.getTeam_id(), new ResultCallback<List<People>>() {

            @Override
            public void onSuccess(List<People> entities) {
                // Both branches replace the list, so an empty or null reply clears the rows shown.
                if (entities == null || entities.size() == 0) {
                    employeeAdapter.setNewData(entities);

                } else {
                    employeeAdapter.setNewData(entities);

                }
                swipeLayout.setRefreshing(false);
                employeeAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the old rows stay; only the spinner and load-more are restored.
                swipeLayout.setRefreshing(false);
                employeeAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is turned off while a page loads, so a refresh cannot reset pageIndex
        // mid-request; every exit path turns it back on.
        swipeLayout.setEnabled(false);
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
        // Fewer than 16 rows means page 1 was already the last, so no request is sent; 16 matches
        // pageSize.
        if (employeeAdapter.getData().size() < 16) {
            employeeAdapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);

            return;
        }
        ++pageIndex;

        loadEmployees(pageIndex, apartmentInfo.getTeam_id(), new ResultCallback<List<People>>() {

            @Override
            public void onSuccess(List<People> peopleList) {

                // A null or short page ends paging. With 40 members the pages hold 16, 16 and 8
                // rows, and the third page triggers loadMoreEnd.
                if (peopleList == null || peopleList.size() < pageSize) {
                    if (peopleList != null) {
                        employeeAdapter.addData(peopleList);
                    }
                    employeeAdapter.loadMoreEnd(false);
                } else {
                    employeeAdapter.addData(peopleList);
                    employeeAdapter.loadMoreComplete();

                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Steps back so the next load-more retries the page that failed.
                --pageIndex;
                employeeAdapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });

    }

    /**
     * Requests one page of the team's members, sending both numbers as strings. Emitted lists go
     * to callback.onSuccess; an error goes to callback.onFailure and then to ErrorHandler.
     */
    public void loadEmployees(int page, int teamId, ResultCallback<List<People>> callback) {
        subscription.add(ApiManager.getInstance().getDepartmentMembers("" + teamId, "" + page, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                // Each emitted value is cast to a member list and handed to the callback.
                deliverResult((List<People>) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback runs before the shared error handler, so the spinner and paging
                // flags are restored first.
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            /**
             * 请求成功处理
             *
             */
            public void deliverResult(List<People> entities) {
                callback.onSuccess(entities);
            }
        }));
    }
}
