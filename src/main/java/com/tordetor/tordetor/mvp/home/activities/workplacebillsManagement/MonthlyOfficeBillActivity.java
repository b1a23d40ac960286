/*
 * Shows a monthly workplace bill as pages in a BillView, loading each page's figures only when
 * that page is reached. start opens the screen with a title for the opening page. onPageChanged
 * maps page 2 to attendance, 3 to the journal and 4 to KPI. Each loader shows the loading dialog,
 * fills its TextViews with numbers coloured through HTML font tags, and hides the dialog on
 * success or error. The KPI response also carries the share data, so sharing works only after the
 * KPI page has loaded at least once.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_MonthAttendance;
import com.tordetor.tordetor.Data.RequestData.Data_MonthJournal;
import com.tordetor.tordetor.Data.RequestData.Data_MonthKPI;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Shared;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ScreenUtils;
import com.tordetor.tordetor.utils.ShareHelper;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.BillView;

/** 月职场账单 */
public class MonthlyOfficeBillActivity extends BaseActivity implements BillView.OnPageChangeListener {

    /**
     * Entry point. The title is shown as the time text on the opening page.
     */
    public static void start(Activity from, String title) {
        Intent intent = new Intent(from, MonthlyOfficeBillActivity.class);
        intent.putExtra("title", title);
        from.startActivity(intent);
    }

    @BindView(R.id.bl)
    BillView bl;

    /**
     * 开篇中 控件
     */
    @BindView(R.id.tv_Time)
            TextView tvTime;

    /**
     * 日志页面 控件
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * 考勤页面 控件
     */
    @BindView(R.id.tv_KGNum)//  旷工次数
            TextView tvKGNum;
    @BindView(R.id.tv_ZTNum)//  早退次数
            TextView tvZTNum;
    @BindView(R.id.tv_CDNum)//  迟到次数
            TextView tvCDNum;
    @BindView(R.id.tv_QKNum)//  缺卡次数
            TextView tvQKNum;
    @BindView(R.id.tv_QJNum)//  请假次数
            TextView tvQJNum;
    @BindView(R.id.tv_BKNum)
            TextView tvBKNum;
    @BindView(R.id.tv_describe)//  描述月考勤
            TextView tvDescribe;

    /**
     * KPI页面 控件
     */
    @BindView(R.id.tv_kpiTotal)//  总绩效分数
            TextView tvKpiTotal;
    @BindView(R.id.tv_NumJL)//  奖励次数次数
            TextView tvNumJL;

    @BindView(R.id.tv_NumCF)//  处罚次数次数
            TextView tvNumCF;

    @BindView(R.id.tv_NumJS)//  晋升次数次数
            TextView tvNumJS;
    @BindView(R.id.tv_NumGrade)//  高评次数次数
            TextView tvNumGrade;

    /**
     * BaseTitlebar
     **/
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;

    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    // 分享的数据
    private Shared shareData;
    /**
     * Created on the first share with data and then reused; onStop dismisses its progress.
     */
    private ShareHelper shareHelper;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The BillView is configured before build(): no looping, swiping allowed, and a page
        // offset of half the screen width (a 1080 px screen gives 540).
        bl.setLoop(false).setScrollable(true).setPageOffset(ScreenUtils.getScreenWidth(this) / 2).setDuration(800).build();

        tvCenterTitlebar2.setText("月职场账单");
        tvRightTitlebar2.setVisibility(View.GONE);

        String title = getIntent().getStringExtra("title");
        tvTime.setText(title);

        // The listener is set after build, so page loads start only from the user's own page
        // changes.
        bl.setOnPageChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthly_office_bill;
    }

    /**
     * Runs every time page 2 is shown, so returning to the page fetches the figures again.
     */
    private void loadAttendance() {
        showLoading();
        ApiSubscriber<Data_MonthAttendance> apiSubscriber = new ApiSubscriber<Data_MonthAttendance>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Data_MonthAttendance monthAttendance) {
                showAttendance(monthAttendance);
            }

            public void showAttendance(Data_MonthAttendance monthAttendance) {
                hideLoading();

                // Each count is shown with a unit suffix. tvBKNum is not filled here.
                tvKGNum.setText(monthAttendance.getAbsentnum() + "次");
                tvCDNum.setText(monthAttendance.getLatenum() + "次");
                tvQJNum.setText(monthAttendance.getLeavenum() + "次");
                tvZTNum.setText(monthAttendance.getEarlynum() + "次");
                tvQKNum.setText(monthAttendance.getLacknum() + "次");

                // The values are turned into strings with + "". Hours and minutes arrive as
                // separate fields, so 170 and 30 are shown as 170 hours and 30 minutes.
                String attendanceDays = monthAttendance.getCq_days() + "";
                String timeConsuming = monthAttendance.getCq_hours() + "";
                String timeConsumingmin = monthAttendance.getCq_hours_minute() + "";
                String OvertimeConsuming = monthAttendance.getOvertime() + "";
                String OvertimeConsumingmin = monthAttendance.getOvertime_minute() + "";
                String holiday = monthAttendance.getLeave_days() + "";
                String describe = "本月您共出勤了" + highlight(attendanceDays) + "天,"
                        + "出勤总时长为约为" + highlight(timeConsuming)+"时"+highlight(timeConsumingmin)+"分,"
                        +"加班时长约为"+highlight(OvertimeConsuming) + "时"+highlight(OvertimeConsumingmin)+"分,"
                        +"休息天数"+highlight(holiday)+"天。";
                // Html.fromHtml is needed so that the font tags from highlight are shown as colour
                // rather than as text.
                tvDescribe.setText(Html.fromHtml(describe));
            }
        };
        subscription.add(ApiManager.getInstance().getMonthAttendance(apiSubscriber));
    }


    private void loadJournal() {
        showLoading();
        ApiSubscriber<Data_MonthJournal> apiSubscriber = new ApiSubscriber<Data_MonthJournal>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Data_MonthJournal monthJournal) {
                showJournal(monthJournal);
            }

            // The journal sentence is split across tv1, tv2 and tv3, and each highlighted count is
            // converted with + "".
            public void showJournal(Data_MonthJournal monthJournal) {
                hideLoading();
                tv1.setText(Html.fromHtml("在本月里，您共提交了" + highlight(monthJournal.getJournalNums() + "") + "篇"));
                tv2.setText(Html.fromHtml("日志,共收获" + highlight(monthJournal.getEvaluateNums() + "") + "篇来自上级领导的评价"));
                tv3.setText(Html.fromHtml("其中" + highlight(monthJournal.getPraiseNums() + "") + "篇好评," + highlight(monthJournal.getBadNums() + "") + "篇差评."));
            }
        };
        subscription.add(ApiManager.getInstance().getMonthJournal(apiSubscriber));
    }


    private void loadKpi() {
        showLoading();
        ApiSubscriber<Data_MonthKPI> apiSubscriber = new ApiSubscriber<Data_MonthKPI>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Data_MonthKPI monthKpi) {
                showKpi(monthKpi);
            }

            public void showKpi(Data_MonthKPI monthKpi) {
                hideLoading();
                // getKpiNums is passed straight to highlight, so it already returns a String,
                // unlike the counts below.
                String kpiTotal = "在本月里根据您的总体表现最终KPI得分" + highlight(monthKpi.getKpiNums()) + "分.";
                tvKpiTotal.setText(Html.fromHtml(kpiTotal));
                tvNumJL.setText(monthKpi.getRewardNums() + "");
                tvNumCF.setText(monthKpi.getPunishmentNums() + "");
                tvNumJS.setText(monthKpi.getPromotionNums() + "");
                tvNumGrade.setText(monthKpi.getPraiseNums() + "");

                // Kept for share(). It is updated on every KPI load.
                shareData = monthKpi.getWxshare();
            }
        };
        subscription.add(ApiManager.getInstance().getMonthKpi(apiSubscriber));
    }

    /**
     * Wraps the text in a coloured font tag, so "12" becomes <font color=#f0614f>12</font>. The
     * colour appears only when the text goes through Html.fromHtml.
     */
    private String highlight(String detail) {
        return String.format("<font color=#f0614f>%s</font>", detail);
    }

    /**
     * Builds the inherited loadingDialog lazily and reuses it for later loads.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPageChanged(int page) {
        switch (page) {
            case 2:
                loadAttendance();
                break;
            case 3:
                loadJournal();
                break;
            case 4:
                loadKpi();
                break;
            default:break;
        }
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.btn_share:
                share();
                break;
            default:break;
        }
    }

    /**
     * 分享
     */
    public void share() {
        // Without KPI data there is nothing to share, so only a failure toast is shown.
        if (shareData == null) {
            ToastUtils.showToast(this, "分享失败");
        } else {
            if (shareHelper == null) {
                // The share type is set once, just before the helper is built around this data.
                shareData.setSharedType(3);
                shareHelper = new ShareHelper(this, shareData);
            }
            shareHelper.share();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if(shareHelper!=null){
            shareHelper.dismissProgress();
        }
    }
}
