/*
 * Shows outside-work staff under two tabs: a flat staff list in listView1, and in listView2 a
 * department list that drills into one department's staff. initData requests the staff list at
 * once; departments are requested only when the second tab opens while none are held. Each reply
 * replaces its list field and builds a fresh adapter over it, and that adapter's click listener
 * reads the same field by position. Drilling into a department swaps both the adapter and the
 * click listener of listView2 and shows the rl_back bar. Tapping that bar rebuilds the department
 * adapter from the kept deptList without a new request. A tap on a staff row in either list opens
 * OutsideStaffListActivity with the person's name and user id.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.EnterpStaffInfo;
import com.tordetor.tordetor.Data.RequestData.EnterpDepartStaffInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看外出记录中的员工列表
 */

public class OutsideStaffActivity extends BaseActivity {

    /**
     * No adapter is updated in place: each one is created anew whenever its list is replaced or
     * its view is rebuilt.
     */
    private BaseListAdapter<EnterpStaffInfo> staffAdapter;
    private BaseListAdapter<EnterpDepartStaffInfo> deptAdapter;
    private BaseListAdapter<EnterpStaffInfo> subStaffAdapter;

    /**
     * Null until the staff reply arrives; it is the list passed to the staff adapter, so the row
     * click can look it up by position.
     */
    private List<EnterpStaffInfo> staffList;
    /**
     * Null or empty means departments are not loaded yet, and opening the second tab then requests
     * them; the list is kept while a department is open so the back bar can restore it.
     */
    private List<EnterpDepartStaffInfo> deptList;
    /**
     * Set to the staff of the tapped department; a null value is replaced by an empty list when
     * its adapter is built.
     */
    private List<EnterpStaffInfo> subStaffList;

    @BindView(R.id.list_view1)
    ListView listView1;
    @BindView(R.id.list_view2)
    ListView listView2;
    @BindView(R.id.ll_listview2)
    LinearLayout ll_listview2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_sign1)
    TextView tvSign1;
    @BindView(R.id.tv_sign2)
    TextView tvSign2;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_backname)
    TextView tv_backname;

    /**
     * One handler serves both tab headers, the close button and the back bar shown while a
     * department is open.
     */
    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.btn_back,R.id.rl_back})
    public void onClick(View view) {

        switch (view.getId()) {
            // First tab: shows the flat list, hides the container of listView2, and moves the
            // title colors and the underline mark to this tab.
            case R.id.rl_type1:
                listView1.setVisibility(View.VISIBLE);
                ll_listview2.setVisibility(View.GONE);
                tvType1.setTextColor(getResources().getColor(R.color._E1553E));
                tvType2.setTextColor(getResources().getColor(R.color._8E8E93));
                tvSign1.setVisibility(View.VISIBLE);
                tvSign2.setVisibility(View.INVISIBLE);
                break;

            case R.id.rl_type2:
                tvType2.setTextColor(getResources().getColor(R.color._E1553E));
                tvType1.setTextColor(getResources().getColor(R.color._8E8E93));
                tvSign2.setVisibility(View.VISIBLE);
                tvSign1.setVisibility(View.INVISIBLE);
                listView1.setVisibility(View.GONE);
                ll_listview2.setVisibility(View.VISIBLE);
                listView2.setVisibility(View.VISIBLE);

                // The request is made only while no departments are held, so later visits reuse
                // the first result. A failed reply leaves deptList null and an empty one leaves it
                // empty, so the next visit asks again.
                if (deptList == null || deptList.size() == 0)
                    loadDeptList();
                break;

            case R.id.btn_back:
                finish();
                break;

            // Opening a department replaced listView2's adapter and listener with that
            // department's staff, so both are rebuilt here from deptList and the bar is hidden.
            case R.id.rl_back:
                rl_back.setVisibility(View.GONE);
                initDeptListView();
                break;

            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_staff;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * The title is set and the staff request starts; listView1 has no adapter until the reply
     * comes.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("外出人员");
        loadStaffList();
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
     * A null list is swapped for an empty one before the adapter is built, so the adapter is never
     * handed null.
     */
    private void initStaffListView() {
        if (staffList == null) {
            staffList = new ArrayList<>();
        }
        staffAdapter = new BaseListAdapter<EnterpStaffInfo>(this, staffList, R.layout.item_employee) {
            @Override
            public void bindView(CommonViewHolder holder, EnterpStaffInfo object, int position) {
                CircleImageView ivHead = (CircleImageView) holder.findView(R.id.iv_head);
                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                TextView tvJob = (TextView) holder.findView(R.id.tv_job);

                ImageView iv_arrows = (ImageView) holder.findView(R.id.iv_arrows);
                iv_arrows.setVisibility(View.VISIBLE);

                // If the image fails to load, the default avatar drawable is shown instead.
                Glide.with(MyApplication.getContext())
                        .load(object.getImg())
                        .error(R.drawable.oneself_touxiang)
                        .into(ivHead);
                tvName.setText(object.getRealname());
                tvJob.setText(object.getPosition());
            }
        };
        listView1.setAdapter(staffAdapter);
        listView1.setVisibility(View.VISIBLE);

        // The person's real name goes out as "name" and the user id as "request_id".
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OutsideStaffActivity.this, OutsideStaffListActivity.class);
                intent.putExtra("name", staffList.get(position).getRealname());
                intent.putExtra("request_id", staffList.get(position).getUser_id());
                startActivity(intent);
            }
        });
    }

    private void initDeptListView() {
        if (deptList == null) {
            deptList = new ArrayList<>();
        }
        // Department rows show only the department name.
        deptAdapter = new BaseListAdapter<EnterpDepartStaffInfo>(this, deptList, R.layout.item_select_department) {
            @Override
            public void bindView(CommonViewHolder holder, EnterpDepartStaffInfo object, int position) {

                TextView tvTeamname = (TextView) holder.findView(R.id.tv_teamname);

                tvTeamname.setText(object.getName());

            }
        };
        listView2.setAdapter(deptAdapter);

        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.log("listView2listView2listView2","setOnItemClickListener");
                // The position indexes deptList, the list this adapter was built over, so the
                // tapped department's staff become the sub list.
                subStaffList=deptList.get(position).getStaff();
                initSubStaffListView();
                // The back bar shows the department name and stays until its own tap hides it.
                rl_back.setVisibility(View.VISIBLE);
                tv_backname.setText(deptList.get(position).getName());
            }
        });
    }
    /**
     * Same row layout and binding as the flat staff list, but installed on listView2 in place of
     * the department adapter and its listener.
     */
    private void initSubStaffListView() {
        if (subStaffList == null) {
            subStaffList = new ArrayList<>();
        }
        subStaffAdapter = new BaseListAdapter<EnterpStaffInfo>(this, subStaffList, R.layout.item_employee) {
            @Override
            public void bindView(CommonViewHolder holder, EnterpStaffInfo object, int position) {
                CircleImageView ivHead = (CircleImageView) holder.findView(R.id.iv_head);
                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                TextView tvJob = (TextView) holder.findView(R.id.tv_job);

                ImageView iv_arrows = (ImageView) holder.findView(R.id.iv_arrows);
                iv_arrows.setVisibility(View.VISIBLE);

                Glide.with(MyApplication.getContext())
                        .load(object.getImg())
                        .error(R.drawable.oneself_touxiang)
                        .into(ivHead);
                tvName.setText(object.getRealname());
                tvJob.setText(object.getPosition());
            }
        };
        listView2.setAdapter(subStaffAdapter);

        // This listener replaces the department one until the back bar restores it.
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OutsideStaffActivity.this, OutsideStaffListActivity.class);
                intent.putExtra("name", subStaffList.get(position).getRealname());
                intent.putExtra("request_id", subStaffList.get(position).getUser_id());
                startActivity(intent);
            }
        });
    }

    private void loadStaffList() {
        // Requests with the token and "1". onError and onCompleted do nothing, so a failure leaves
        // the list blank without any message.
        subscription.add(ApiManager.getInstance().getEnterpStaffs(MyApplication.token, "1", new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object object) {
                // Unchecked cast: getEnterpStaffs must emit a List of EnterpStaffInfo, or
                // reading its elements throws ClassCastException.
                handleStaffs((List<EnterpStaffInfo>) object);
            }


            // Replaces the held list with the reply and rebuilds the adapter; a null reply shows
            // as an empty list.
            public void handleStaffs(List<EnterpStaffInfo> staffs) {
                staffList = staffs;
                initStaffListView();
            }
        }));
    }

    private void loadDeptList() {
        // Same pattern as loadStaffList, with an empty string as the second argument; the reply
        // replaces deptList and rebuilds the department view.
        subscription.add(ApiManager.getInstance().getEnterpDepartStaffs(MyApplication.token, "", new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object object) {
                // The same rule holds for getEnterpDepartStaffs, which must emit a List of
                // EnterpDepartStaffInfo.
                handleDepts((List<EnterpDepartStaffInfo>) object);
            }

            public void handleDepts(List<EnterpDepartStaffInfo> depts) {
                deptList = depts;
                initDeptListView();
            }
        }));
    }

}
