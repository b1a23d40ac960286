/*
 * Lists teams in an expandable list and loads members per team for either leave or resignation
 * records. Team pages arrive through getLeaveStaffTeams, with the next page fetched on pull-up.
 * Expanding an empty group fetches that team's people through getLeaveStaffPeople, and the
 * adapter's own load-more callback fetches further pages. Tapping a person opens
 * LeaveApplyListActivity. The team page counter, listType and adapter are shared across these
 * callbacks.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff_People;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff_Team;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.LeaveStaffAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.List;

public class StaffleaveListActivity extends BaseActivity implements
        ExpandableListView.OnGroupClickListener,
        LeaveStaffAdapter.OnLoadMoreListener,
        ExpandableListView.OnChildClickListener,
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {

    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.elv)
    ExpandableListView elv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * The list type travels as the "type" extra and decides the title, the people query and the
     * type passed on for a tapped person.
     */
    public static void start(Activity activity, int listType) {
        Intent intent = new Intent(activity, StaffleaveListActivity.class);
        intent.putExtra("type", listType);
        activity.startActivity(intent);
    }

    /**
     * Team page counter: it starts at 1, onLoadmore raises it and a failed request lowers it
     * again, so the next pull-up asks for the same page.
     */
    private int page = 1;
    private int listType = 1; //人员列表类型：2 请假，其他 离职
    private LeaveStaffAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra yields 2, the leave list, so the field's initial 1 is always replaced
        // here.
        listType = getIntent().getIntExtra("type", 2);
        tvCenterTitlebar2.setText(listType == 2 ? "请假人员记录" : "离职人员记录");
        tvRightTitlebar2.setVisibility(View.GONE);

        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setOnLoadmoreListener(this);

        adapter = new LeaveStaffAdapter();
        adapter.setOnLoadMoreListener(this);
        elv.setAdapter(adapter);
        elv.setOnGroupClickListener(this);
        elv.setOnChildClickListener(this);

        // Requests the first team page; later pages come only from onLoadmore.
        loadTeams(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivty_staff_leave_list;
    }



    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    private void loadTeams(int page) {
        // The pull-up footer is stopped as soon as the request starts rather than when the
        // response arrives, so no footer state has to be cleared in the callbacks.
        if (srl.isLoading()) {
            srl.finishLoadmore();
        }
        showLoading();
        subscription.add(ApiManager.getInstance().getLeaveStaffTeams(page, new ApiSubscriber() {
            @Override
            public void onNext(Object teams) {
                showTeams((List<Data_LeaveStaff_Team>) teams);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment made in onLoadmore so a retry does not skip a page.
                StaffleaveListActivity.this.page--;
                hideLoading();
                ErrorHandler.handleError(e);
            }

            public void showTeams(List<Data_LeaveStaff_Team> teams) {
                hideLoading();
                // A page with fewer than two teams turns pull-up loading off for good; for
                // example, a page of one team ends paging, while two or more keep it on.
                if (teams.size() < 2) {
                    srl.setEnableLoadmore(false);
                }
                adapter.addTeams(teams);
            }
        }));
    }

    /**
     * Team people are paged by the page number each group tracks, not by the activity's page
     * field; the team id is sent as a string together with listType.
     */
    private void loadTeamPeople(int page, int teamId, final int groupIndex) {
        showLoading();
        subscription.add(ApiManager.getInstance().getLeaveStaffPeople(page, teamId + "", listType, new ApiSubscriber() {
            @Override
            public void onNext(Object peoples) {
                showPeople((List<Data_LeaveStaff_People>) peoples);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            public void showPeople(List<Data_LeaveStaff_People> peoples) {
                hideLoading();
                LogUtils.debug(peoples.toString());
                // Only a page of exactly 16 people gets an extra Data_LeaveStaff_People built with
                // 1 appended before the adapter sees it; 15 or 17 get none. The returned list must
                // therefore accept additions.
                if (peoples.size() == 16) {
                    peoples.add(new Data_LeaveStaff_People(1));
                }
                adapter.addPeoples(groupIndex, peoples);
            }
        }));
    }

    /**
     * Built once with the loading message and reused; hideLoading tolerates a dialog that was
     * never created.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // 上拉加载下一页
    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page++;
        loadTeams(page);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Members are fetched only when the group has none yet, so collapsing and reopening a
        // loaded team does not request it again.
        Data_LeaveStaff leaveStaff = (Data_LeaveStaff) adapter.getGroup(groupPosition);
        int teamId = leaveStaff.getTeam().getTeam_id();
        if (leaveStaff.getPeoples().size() == 0) {
            loadTeamPeople(leaveStaff.page, teamId, groupPosition);
        }
        // Returning false leaves expand and collapse to ExpandableListView as normal.
        return false;
    }

    @Override
    public void onLoadMore(int groupPosition, int teamId, int page) {
        loadTeamPeople(page, teamId, groupPosition);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Data_LeaveStaff_People people = (Data_LeaveStaff_People) adapter.getChild(groupPosition, childPosition);
        // A leave list (2) opens the record list with type 1, and any other list type opens it
        // with type 2. Returning true marks the tap as handled.
        LeaveApplyListActivity.start(this, people.getQuery_id(), listType == 2 ? 1 : 2, 0);
        return true;
    }
}
