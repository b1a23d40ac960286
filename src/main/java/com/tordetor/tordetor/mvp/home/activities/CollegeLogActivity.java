/*
 * Lets the user browse colleagues' work logs in two levels that share one RecyclerView:
 * departments first, then the staff of a tapped department. Tapping a person opens JobLogActivity.
 * level records which list is on screen, and the back icon uses it to either step back to
 * departments or close the screen. Departments are fetched once in initData through
 * requestDepartments. A department's staff come from that department's own data, not from a
 * separate request. Each adapter is built the first time its level is shown and reused afterwards.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_LogStaffList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CollegeLogActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.ll_emptyview)
    LinearLayout linearLayout;

    private BaseQuickAdapter<Data_LogStaffList.ListBean, BaseViewHolder> departmentAdapter;
    private BaseQuickAdapter<Data_LogStaffList.ListBean.StaffBean, BaseViewHolder> staffAdapter;

    private List<Data_LogStaffList.ListBean> departments;   //部门列表
    private List<Data_LogStaffList.ListBean.StaffBean> staffList;   //人员列表


    /**
     * 1 while departments are shown, 2 while a department's staff are shown.
     */
    private int level;                  //层级


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("部门列表");
        tvRightTitlebar2.setVisibility(View.GONE);

        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);

        // The department adapter is attached with an empty list first, so the server response can
        // fill it through setNewData.
        showDepartments();
        loadDepartments();
    }

    private void loadDepartments() {
        requestDepartments(new ResultCallback<List<Data_LogStaffList.ListBean>>() {
            @Override
            public void onSuccess(List<Data_LogStaffList.ListBean> list) {
                departmentAdapter.setNewData(list);
            }

            // Failures are already reported through ErrorHandler in requestDepartments, so nothing
            // more is done here and the list stays empty.
            @Override
            public void onFailure(String error) {

            }
        });

    }

    private void showDepartments() {
        // Hides the empty view that showStaff may have shown for a department with no staff.
        linearLayout.setVisibility(View.GONE);
        tvCenterTitlebar2.setText("部门列表");
        level = 1;
        if (departments == null) {
            departments = new ArrayList<>();
        }
        if (departmentAdapter == null) {
            departmentAdapter = new BaseQuickAdapter<Data_LogStaffList.ListBean, BaseViewHolder>(R.layout.item_select_department, departments) {
                @Override
                protected void convert(BaseViewHolder helper, Data_LogStaffList.ListBean item) {
                    convertDepartment(helper, item);
                }

                protected void convertDepartment(BaseViewHolder helper, Data_LogStaffList.ListBean item) {

                    helper.setText(R.id.tv_teamname, item.getName());//部门名称

                }
            };


            departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Data_LogStaffList.ListBean>() {
                @Override
                public void onItemClick(BaseQuickAdapter<Data_LogStaffList.ListBean, ? extends BaseViewHolder> adapter, View view, int position) {

                     // The tapped department's own staff list becomes staffList, so no extra
                     // request is made.
                     staffList = adapter.getData().get(position).getStaff();
                     showStaff();
                }
            });


            ry.setAdapter(departmentAdapter);
        } else {

            // Returning from the staff level reattaches the existing adapter, which still holds
            // the loaded departments, so nothing is reloaded.
            ry.setAdapter(departmentAdapter);
        }

    }


    private void showStaff() {
        tvCenterTitlebar2.setText("同事列表");
        level = 2;
        // A department whose staff list is null is shown as an empty list, which also turns on the
        // empty view below.
        if (staffList == null) {
            staffList = new ArrayList<>();
        }
        if (staffAdapter == null) {
            staffAdapter = new BaseQuickAdapter<Data_LogStaffList.ListBean.StaffBean, BaseViewHolder>(R.layout.item_employee, staffList) {
                @Override
                protected void convert(BaseViewHolder helper, Data_LogStaffList.ListBean.StaffBean item) {
                    convertStaff(helper, item);
                }

                protected void convertStaff(BaseViewHolder helper, Data_LogStaffList.ListBean.StaffBean item) {
                    CircleImageView imageView = helper.getView(R.id.iv_head);
                    helper.setText(R.id.tv_name, item.getRealname());
                    helper.setText(R.id.tv_job, item.getMark());
                    // The arrow icon is made visible on every staff row.
                    helper.setVisible(R.id.iv_arrows, true);
                    // Glide loads the avatar and falls back to the default head image when loading
                    // fails.
                    Glide.with(MyApplication.getContext())

                            .load(item.getImg_url())

                            .error(R.drawable.oneself_touxiang)
                            .into(imageView);

                }
            };



            staffAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Data_LogStaffList.ListBean.StaffBean>() {
                @Override
                public void onItemClick(BaseQuickAdapter<Data_LogStaffList.ListBean.StaffBean, ? extends BaseViewHolder> adapter, View view, int position) {
                    Intent intent = new Intent(CollegeLogActivity.this,JobLogActivity.class);
                    // The person's query_id is passed to JobLogActivity under the "queryId" extra.
                    intent.putExtra("queryId",adapter.getItem(position).getQuery_id());
                    startActivity(intent);
                }
            });


            ry.setAdapter(staffAdapter);
        } else {
            // Later visits reuse the adapter and hand it the newly tapped department's list.
            ry.setAdapter(staffAdapter);
            staffAdapter.setNewData(staffList);
                   }

        // The empty view is only switched on here; it is turned off again when showDepartments
        // runs.
        if (staffAdapter.getData().size() == 0){
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depart_log;
    }


    /**
     * Fetches the grouped staff data and hands its department list to callback.onSuccess. On
     * error, callback.onFailure gets the throwable's message before ErrorHandler reports it.
     */
    public void requestDepartments(final ResultCallback<List<Data_LogStaffList.ListBean>> callback) {
        subscription.add(ApiManager.getInstance().getLogStaffList(new ApiSubscriber() {
            @Override
            public void onNext(Object result) {
                handleDepartments((Data_LogStaffList) result);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                callback.onFailure(throwable.getMessage());
                ErrorHandler.handleError(throwable);
            }

            public void handleDepartments(Data_LogStaffList result) {
                callback.onSuccess(result.getList());

            }
        }));
    }


    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        // At the staff level, back returns to departments instead of leaving the screen.
        if (level == 1) {
            finish();
        } else {
            showDepartments();
        }
    }
}
