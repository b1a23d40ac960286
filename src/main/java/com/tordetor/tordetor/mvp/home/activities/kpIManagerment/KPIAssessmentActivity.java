/*
 * Landing screen for KPI assessment. initData() sets up a three-column grid menu, and every
 * onResume() reloads both the KPI summary and this month's pending deduction, so changes made in
 * screens opened from here show on return. The summary response fills the menu, the circular
 * progress, the settings button visibility and enterpId; when KPI is switched off, it raises a
 * dialog that can close the screen. onItemClick routes menu taps by item type, and the title-bar
 * buttons open settings, pending deductions or a help dialog.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_KPI;
import com.tordetor.tordetor.Data.RequestData.OweKpiScoreInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiMenuAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.RyKPI;
import com.tordetor.tordetor.mvp.home.activities.DepartMentListActivity;
import com.tordetor.tordetor.mvp.home.activities.companyNotice.KpiRreduceWaitinActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleProgress;

/**
 * KPI考核首页入口
 */

public class KPIAssessmentActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<RyKPI> {

    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.iv_back_titlebar1)
    ImageView ivBackTitlebar1;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.cpg)
    CircleProgress cpg;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.tv_owe_kpi)
    TextView tv_owe_kpi;
    @BindView(R.id.ll_owe_kpi)
    LinearLayout ll_owe_kpi;
    private KpiMenuAdapter adapter;
    /**
     * Set from each summary response; it is passed to KPISettingActivity.start and decides whether
     * the KPI-closed dialog is shown.
     */
    private boolean kpiOpen;
    /**
     * Null until the first summary load succeeds; only menu type 8 uses it.
     */
    private String enterpId;
    private boolean setupKpi;
    private AlertDialog dialog;
    /**
     * Static reference to the live screen, set in initData and cleared in onDestroy.
     */
    public static KPIAssessmentActivity instance;

    public static void start(Activity context) {

        context.startActivity(new Intent(context, KPIAssessmentActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        tvCenterTitlebar1.setText("KPI考核");
        ry.setLayoutManager(new GridLayoutManager(this, 3));
        ry.setHasFixedSize(true);
        adapter = new KpiMenuAdapter();
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        // Loading here rather than in initData refreshes both values every time the screen returns
        // to the foreground.
        super.onResume();
        loadKpiData();
        loadOweKpi();
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only while it still points to this screen, so destroying an
        // older instance does not wipe the reference to a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void loadOweKpi() {
        // The three empty strings are passed as given, and the response is cast to
        // OweKpiScoreInfo.
        subscription.add(ApiManager.getInstance().getOweKpiScoreInfo(MyApplication.userId, "", "", "", new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                showOweScore((OweKpiScoreInfo) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the label keeps its previous text.
                ErrorHandler.handleError(e);
            }

            public void showOweScore(OweKpiScoreInfo oweKpiScoreInfo) {
                // For example, a value of 12 shows as "本月待扣分值 12 分 ".
                tv_owe_kpi.setText("本月待扣分值 " + oweKpiScoreInfo.getOweKpiNums() +" 分 ");
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpi_assessment;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @OnClick({R.id.iv_back_titlebar1, R.id.iv_setting, R.id.ll_owe_kpi, R.id.iv_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_setting:
                KPISettingActivity.start(this, kpiOpen);
                break;
            case R.id.ll_owe_kpi:
                Intent intent = new Intent(this, KpiRreduceWaitinActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_about:
                // Built on the first tap and reused afterwards.
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage(R.string.kpitip)
                            .create();
                }
                dialog.show();
                break;
        }
    }

    /**
     * The loading dialog is dismissed on both the success and error paths; the response is cast to
     * Data_KPI.
     */
    public void loadKpiData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(KPIAssessmentActivity.this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getKpi(new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                handleKpiData((Data_KPI) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            public void handleKpiData(Data_KPI data_kpi) {
                loadingDialog.dismiss();
                adapter.loadKpiMenu(data_kpi);
                kpiOpen = data_kpi.is_kpiOpen();
                setupKpi = data_kpi.isIs_setupKpi();
                //如果没有权限设置kpi项的话隐藏不显示设置按钮
                ivSetting.setVisibility(setupKpi ? View.VISIBLE : View.INVISIBLE);
                // Turns kpiNums into a fraction for the progress ring, so 85 becomes 0.85.
                cpg.setPrecent(data_kpi.getKpiNums() / 100.0);
                // Because loadKpiData runs on every onResume, this prompt reappears each time the
                // screen returns while KPI stays closed.
                if (!kpiOpen) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(KPIAssessmentActivity.this);
                    builder.setTitle("提示");
                    // Users for whom is_setupKpi() is true can go to settings or cancel, and
                    // cancel closes this screen; other users can only confirm, which also closes
                    // it.
                    if (data_kpi.is_setupKpi()) {
                        builder.setMessage(R.string.kpiclose)
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        KPISettingActivity.start(KPIAssessmentActivity.this, kpiOpen);
                                    }
                                })
                                .show();
                    } else {
                        builder.setMessage(R.string.kpiclose1)
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                }).show();
                    }
                }
                enterpId = data_kpi.getEnterp_id();

            }
        }));

    }

    @Override
    public void onItemClick(BaseQuickAdapter<RyKPI, ? extends BaseViewHolder> baseQuickAdapter, View view, int i) {

        RyKPI item = baseQuickAdapter.getItem(i);
        // Types outside 1 to 9 match no case and do nothing.
        switch (item.getType()) {
            case 1:
                KPIDepartMentActivity.start(this, 1);
                break;

            case 2:
                // Type 2 opens only when the item allows operation; otherwise a toast explains the
                // monthly assessment window.
                if (item.isOperation()) {
                    KPIDepartMentActivity.start(this, 2);
                } else {
                    ToastUtils.showToast(this, "每月1-7号为员工上月KPI总评考核时间");
                }
                break;
            case 3:
                KPIDepartMentActivity.start(this, 3);
                break;
            case 4:
                // Type 4 opens the current user's own check detail, with empty strings and zeros
                // as the remaining arguments.
                KPICheckDetailActivity.start(this, MyApplication.userId, "", "", 0, 0);
                break;
            case 5:
                PersonKPIHistoryAcitivty.start(this, 0, MyApplication.userId);
                break;
            case 6:
                //核准记录
                MyKPICheckHistoryActivity.start(this, 2, "核准记录");
                break;
            case 7:
                //考核记录
                MyKPICheckHistoryActivity.start(this, 1, "考核记录");
                break;
            case 8:
                // Uses enterpId from the last successful summary load; it is null if none has
                // succeeded yet.
                DepartMentListActivity.start(this,enterpId, 5);
                break;
            case 9:
                KPICompanyPeoplesActivity.start(this);
                break;
        }
    }
}
