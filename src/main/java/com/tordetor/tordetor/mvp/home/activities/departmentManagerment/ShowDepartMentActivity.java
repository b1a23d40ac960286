/*
 * Shows a department profile: banner images, promise, times, pay, headcount, managers, a position
 * list, a group list and a strip of operations. initData sets up empty adapters, creates a
 * TeamNavigator with the launch intent and the subscription container, and asks it to load the
 * department. The ApartmentView callbacks showLoading, showEmpty and showApartmentInfo switch
 * between the loading panel, the empty panel and the filled page. List rows, operation items, the
 * company link and a new intent are all passed to teamNavigator. Banner auto-play follows onStart
 * and onStop.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.Data.RequestData.Position;
import com.tordetor.tordetor.Data.RequestData.Team;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.CompanyDetailAdapter;
import com.tordetor.tordetor.mvp.adapter.OperationFactory;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Operation;
import com.tordetor.tordetor.mvp.home.presenter.TeamNavigator;
import com.tordetor.tordetor.mvp.home.view.ApartmentView;
import com.tordetor.tordetor.utils.GlideImageLoader;
import com.tordetor.tordetor.widget.WholeListVew;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * 描述：显示部门
 */
public class ShowDepartMentActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, BaseQuickAdapter.OnItemClickListener<Operation>, ApartmentView {

    @BindView(R.id.ll_loadingview)
    LinearLayout llLoadingview;
    /**
     * This field is bound to ll_errorView and is the panel that showEmpty reveals.
     */
    @BindView(R.id.ll_errorView)
    LinearLayout llEmptyView;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.tv_name_depart)
    TextView tvTitle;
    @BindView(R.id.tv_promise_depart)
    ExpandableTextView tvPromise;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_builtime_depart)
    TextView tvBuildTime;
    @BindView(R.id.tv_worktime_depart)
    TextView tvWorkTime;
    @BindView(R.id.tv_alarge_depart)
    TextView tvJunzi;
    @BindView(R.id.tv_grant_depart)
    TextView tvGrant;
    @BindView(R.id.tv_people_depart)
    TextView tvPeoples;
    @BindView(R.id.tv_zhuguan_depart)
    TextView tvGaoguan;

    @BindView(R.id.tv_group)
    TextView tvGroup; // 部门小组表头
    @BindView(R.id.lv_people_Depart)
    WholeListVew lvPositions;
    @BindView(R.id.lv_team_Depart)
    WholeListVew lvGroup;
    @BindView(R.id.ry_operation)
    RecyclerView ryOperation;

    /**
     * Built on the first showApartmentInfo so later loads keep the same horizontal strip.
     */
    private OperationFactory.OperationAdapter operationAdapter;
    /**
     * Created in initData; the click handlers and onNewIntent all call it, so they depend on
     * initData having run.
     */
    private TeamNavigator teamNavigator;
    /**
     * Both adapters start empty and are set on their lists once; each load swaps their contents
     * with replaceData.
     */
    private CompanyDetailAdapter<Position> positionAdapter;
    private CompanyDetailAdapter<Team> groupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_departmentdetails;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initViews();

        // 导航
        teamNavigator = new TeamNavigator(this, this, getIntent(), subscription);

        // 展示加载
        teamNavigator.loadApartmentInfo();
    }

    private void initViews() {
        tvCenterTitlebar1.setText("部门详情");

        // The banner loads its image URLs through Glide.
        banner.setImageLoader(new GlideImageLoader());

        positionAdapter = new CompanyDetailAdapter<>(new ArrayList<Position>());
        groupAdapter = new CompanyDetailAdapter<>(new ArrayList<Team>());

        lvPositions.setAdapter(positionAdapter);
        lvPositions.setOnItemClickListener(this);
        lvGroup.setAdapter(groupAdapter);
        lvGroup.setOnItemClickListener(this);

        // Starts the page scrolled to the top.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showLoading() {
        // The loading and empty panels are shown one at a time; each show method hides the other.
        llEmptyView.setVisibility(View.GONE);
        llLoadingview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        llLoadingview.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showApartmentInfo(Data_getApartmentInfo info) {
        // Both panels are hidden once data arrives, leaving only the page content.
        llLoadingview.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        bindApartmentInfo(info);
        if (operationAdapter == null) {
            operationAdapter = new OperationFactory().createOperations(this, 2);
            ryOperation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ryOperation.setAdapter(operationAdapter);
            operationAdapter.setOnItemClickListener(this);
        }
    }

    private void bindApartmentInfo(Data_getApartmentInfo info) {

        // The banner changes only for a non-empty image list; otherwise it keeps its previous
        // images.
        if(info.getImg_url() != null && info.getImg_url().size() > 0)
            banner.update(info.getImg_url());

        tvTitle.setText(info.getName()); // 标题
        // Entries stored with "||" between them are shown joined by ";", e.g. "a||b" becomes
        // "a;b".
        tvPromise.setText(info.getPromise().replace("||", ";")); //宣言
        tvBuildTime.setText(info.getFoundtime()); // 成立时间
        tvJunzi.setText(info.getAgvsalary()); // 平均薪资
        tvWorkTime.setText(info.getWorktime()); // 工作时间
        tvGrant.setText(info.getPayday()); // 发放日期

        // Missing counts show as 0, e.g. job_nums "5" with an empty phantom gives "5/0".
        String job_nums = !TextUtils.isEmpty(info.getJob_nums()) ? info.getJob_nums() : "0";
        String phantom = !TextUtils.isEmpty(info.getPhantom()) ? info.getPhantom() : "0";
        tvPeoples.setText(job_nums + "/" + phantom); // 在职/编制
        if (info.getManager_id() != null) {
            String managerNames = "";
            // Each name is followed by a space, so managers A and B give "A B ". A null list
            // leaves the previous text in place.
            for (Executives manager : info.getManager_id()) {
                managerNames += manager.getRealname() + " ";
            }
            tvGaoguan.setText(managerNames); // 各级主管
        }
        // A null position list keeps the rows from the previous load.
        if (info.getPosiArr() != null) {
            positionAdapter.replaceData(info.getPosiArr());
        }

        // The group header is shown only for a non-empty list; otherwise it is hidden and the list cleared.
        if (info.getGroupsArr() != null && info.getGroupsArr().size() != 0) {
            tvGroup.setVisibility(View.VISIBLE);
            groupAdapter.replaceData(info.getGroupsArr());
        } else {
            tvGroup.setVisibility(View.GONE);
            groupAdapter.replaceData(new ArrayList<Team>());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this listener, so the parent's id tells which list was tapped.
        switch (parent.getId()) {
            case R.id.lv_team_Depart:
                // getItem returns Object, so the row is cast to the type the adapter was built
                // with.
                Team team = (Team) groupAdapter.getItem(position);  // 部门小组
                teamNavigator.openGroup(team);
                break;
            case R.id.lv_people_Depart:
                Position job = (Position) positionAdapter.getItem(position);
                teamNavigator.openJob(job);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The navigator reloads from the new intent so the page shows the department it names.
        teamNavigator.reloadFromIntent(intent);
    }

    @Override
    @OnClick({R.id.iv_back_titlebar1, R.id.tv_jumpCompany})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.tv_jumpCompany:
                teamNavigator.openCompanyDetails();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not cycle while
        // hidden.
        if (banner != null)
            banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (banner != null)
            banner.stopAutoPlay();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Operation, ? extends BaseViewHolder> adapter, View view, int position) {
        // The Operation type is not the summary code: type 0 opens code 1, type 1 opens code 3,
        // and type 2 opens code 2. Types 3 to 5 open the KPI list, the colleagues and the album,
        // and any other type is ignored.
        switch (adapter.getItem(position).getType()) {
            case 0:
                teamNavigator.openSummarize(1, "部门概述");
                break;
            case 1:
                teamNavigator.openSummarize(3, "部门文化");
                break;
            case 2:
                teamNavigator.openSummarize(2, "部门制度");
                break;
            case 3:
                teamNavigator.openKpiList();
                break;
            case 4:
                teamNavigator.openColleagues();
                break;
            case 5:
                teamNavigator.openAlbum();
                break;
            default:
                break;
        }
    }
}
