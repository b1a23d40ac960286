/*
 * Shows a four-column grid menu for either leave or resignation management, chosen by the
 * operationType extra. Each onResume shows the loading dialog and requests the menu permissions
 * through ApiManager. On success, showMenu turns the returned flags into Vacate items and installs
 * a fresh VacateAdapter; on failure, the error view appears. onItemClick maps each item's type
 * code to the screen it opens, and loadingDialog and subscription are inherited from BaseActivity.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveMenuAuthority;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.VacateAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Vacate;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假管理首页
 */
public class VacateMenuActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<Vacate> {

    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.rv)
    RecyclerView ry;

    private VacateAdapter adapter;
    /**
     * Also decides which flags showMenu reads and is forwarded to the list screens. It defaults to
     * 1 for intents without the extra.
     */
    private int operationType = 1;//operationType 1 请假，2离职

    @Override
    protected void initData(Bundle savedInstanceState) {
       operationType = getIntent().getIntExtra("operationType", 1);
       // Any value other than 1 gets the resignation title and, in showMenu, the resignation
       // items.
       tvCenterTitlebar1.setText(operationType == 1 ? "请假管理":"离职管理");
    }

    public static void start(Activity context, int operationType){
        Intent intent = new Intent(context, VacateMenuActivity.class);
        intent.putExtra("operationType", operationType);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refetches the counts after the user returns from a sub-screen,
        // at the cost of a request and a new adapter each time.
        loadMenu();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vacate_menu;
    }

    @OnClick({R.id.iv_back_titlebar1})
    public void onClick(){
        finish();
    }

    private void loadMenu(){
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        // The request's handle is added to subscription, inherited from BaseActivity.
        subscription.add(ApiManager.getInstance().getLeaveMenuAuthority(operationType, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                showMenu((Data_LeaveMenuAuthority)o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // The dialog is closed and the error view shown; any grid from an earlier load is
                // left in place.
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(throwable);
            }
        }));
    }

    private void showMenu(Data_LeaveMenuAuthority data){
        loadingDialog.dismiss();
        // Hides an error view left visible by an earlier failed load.
        llErrorView.setVisibility(View.GONE);
        List<Vacate> list = new ArrayList<>();
        // Each true flag appends one item in fixed order, so hidden items leave no gaps. For
        // example, with only is_myApply and is_cctome true, the leave grid holds types 1 and 3 in
        // that order.
        if(operationType == 1) {//请假
            if(data.isIs_leaveApply()){
                list.add(new Vacate(R.drawable.ic_new_qingjia,"请假申请", 0));
            }
            if(data.isIs_myApply()){
                list.add(new Vacate(R.drawable.ic_new_wdsq,"我的申请", 1));
            }
            if(data.isIs_mysubject()){
                // The four-argument form also passes a count from the response: the subject count
                // here and the cc count below.
                list.add(new Vacate(R.drawable.ic_new_wdsp,"我的审批", 2, data.getIs_Subjectnums()));
            }
            if(data.isIs_cctome()){
                list.add(new Vacate(R.drawable.ic_new_csgw,"抄送给我", 3, data.getIs_Ccnums()));
            }
            // Types 4 and 7 both depend on isIs_leaverecord, so they appear together or not at
            // all.
            if(data.isIs_leaverecord()){
                list.add(new Vacate(R.drawable.ic_new_ryjl,"人员记录", 4));
            }
            if(data.isIs_leaverecord()){
                list.add(new Vacate(R.drawable.ic_new_dyqjjl,"请假记录", 7));
            }
        }else {//离职
            if(data.is_quitApply()){
                list.add(new Vacate(R.drawable.ic_new_lzsq,"离职申请", 5));
            }
            if(data.isIs_myApply()){
                list.add(new Vacate(R.drawable.ic_new_wdsq,"我的申请", 1));
            }
            if(data.isIs_mysubject()){
                list.add(new Vacate(R.drawable.ic_new_wdsp,"我的审批", 2, data.getIs_Subjectnums()));
            }
            if(data.isIs_cctome()){
                list.add(new Vacate(R.drawable.ic_new_csgw,"抄送给我", 3, data.getIs_Ccnums()));
            }
            if(data.is_quitrecord()){
                list.add(new Vacate(R.drawable.ic_new_lzryjl,"人员记录", 6));
            }
        }

        // A new layout manager and adapter replace the previous ones on each successful load, and
        // the click listener is set again on the new adapter.
        ry.setHasFixedSize(true);
        ry.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new VacateAdapter(this, list);
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Vacate, ? extends BaseViewHolder> adapter, View view, int position) {
       // Dispatch goes by type code, not position, since positions shift when flags hide items.
       // Types 1 to 3 carry operationType along, while 4 and 6 both open StaffleaveListActivity,
       // with 2 and 3 respectively. A code with no case does nothing.
       switch (adapter.getItem(position).getType()){
           case 0:
               ApplyForLeaveActivity.start(this);
               break;
           case 1:
               LeaveApplyListActivity.start(this, MyApplication.userId, operationType, 0);
               break;
           case 2:
               ApprovalListActivity.start(this, operationType);
               break;
           case 3:
               CCListAcitivity.start(this, operationType);
               break;
           case 4://人员记录
               StaffleaveListActivity.start(this, 2);
               break;
            case 7://请假记录
               LookMonthLeaveRecordActivity.start(this);
               break;
           case 5://离职申请
               ResignationApplicationActivity.start(this);
               break;
           case 6:
               StaffleaveListActivity.start(this, 3);
               break;
       }

    }
}
