/*
 * Shows the KPI score deductions for one user and period, and lets the user revoke a deduction
 * where a row allows it. initData reads the query_id, year and month extras, sets the title by
 * whether the list is the user's own, and calls loadKpiList. The response passes through
 * handleKpiList to showKpiList, which builds a new adapter on each load. A confirmed revoke calls
 * revokeScore, and a success reloads the whole list instead of editing the row. Tapping a row
 * opens a notice detail, or a task detail for status 5; subscription and loadingDialog are
 * inherited from BaseActivity.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.OweKpiScoreListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.taskManagement.TaskInteractiveActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.DateUtils;

import java.util.List;

/**
 * KPI 待处理列表
 */

public class KpiRreduceWaitinActivity extends BaseActivity {

    /**
     * Gets a new adapter on each load that returns a list, and its item listener reads rows back
     * through kpiAdapter.
     */
    @BindView(R.id.lv1)
    ListView lv1;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * A null value, or the current user's id, means the list being viewed is the user's own. Any
     * other id means another user's list. loadKpiList sends an empty string in place of null,
     * without changing this field.
     */
    private String queryId;
    /**
     * Replaced on each load that returns a list; the row click listener reads items through this
     * field, so it has to match what lv1 shows.
     */
    private BaseListAdapter<OweKpiScoreListInfo> kpiAdapter;
    /**
     * Holds the latest confirm dialog; each tap on an unrevoked row creates a new one, and its
     * callbacks dismiss whatever this field points to at that moment.
     */
    private ConfirmDialog revokeDialog;
    /**
     * Sent as the request period; when year is missing, loadKpiList sets both year and month to
     * empty strings.
     */
    private String year;
    private String month;


    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        queryId = intent.getStringExtra("query_id");
        year = intent.getStringExtra("year");
        month = intent.getStringExtra("month");

        // The list is the user's own when no query_id was passed or when it matches the logged-in
        // user; the row click handler uses the negation of this test to pick the task detail type.
        if (queryId == null || MyApplication.userId.equals(queryId)) {
            tvTitle.setText("本月待扣分值");
        } else {
            tvTitle.setText("额外扣除分值");
        }
        loadKpiList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpi_rreduce_waitin;
    }

    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    /**
     * Adds nothing to the base class behaviour, and neither do readScreenSize and initStatusBar
     * below.
     */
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
     * 显示加载 Loading 弹窗
     */
    private void showLoading() {
        // Created on first use and reused, so the reload after a revoke shows the same dialog
        // again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }

        loadingDialog.show();
    }

    /**
     * 关闭 Loading 弹窗
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载待扣分值列表
     */
    private void loadKpiList() {
        showLoading();
        // Only year is tested, so a month passed without a year is also replaced by an empty
        // string.
        if (year == null) {
            year = "";
            month = "";
        }

        // A local copy is used so that queryId itself stays null; the row click and revoke
        // handlers still test it for null to mean the user's own list.
        String sentQueryId = queryId;
        if(sentQueryId==null){
            sentQueryId="";
        }

        // The logged-in user's id goes first, then the viewed id, year and month; the request is
        // added to the inherited subscription container.
        subscription.add(ApiManager.getInstance().getOweKpiScoreList(MyApplication.userId,
                sentQueryId, year, month,new ApiSubscriber() {
                    @Override
                    public void onNext(Object response) {
                        // The raw ApiSubscriber hands over an Object, so this cast assumes
                        // getOweKpiScoreList delivers a list of OweKpiScoreListInfo.
                        List<OweKpiScoreListInfo> list = (List<OweKpiScoreListInfo>) response;
                        handleKpiList(list);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is hidden on data, on completion and on error, so the dialog
                        // closes however the request ends.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    public void handleKpiList(List<OweKpiScoreListInfo> list) {
                        hideLoading();
                        showKpiList(list);
                    }
                }));
    }

    /**
     * 显示扣分列表
     */
    private void showKpiList(List<OweKpiScoreListInfo> list) {
        // When the list is null no adapter is built, and lv1 gets the previous kpiAdapter again,
        // or null if none was ever built.
        if (list != null) {
            kpiAdapter = new BaseListAdapter<OweKpiScoreListInfo>(this, list, R.layout.item_owekpiscorelist) {
                @Override
                public void bindView(CommonViewHolder holder, final OweKpiScoreListInfo item, int position) {
                    TextView tvCont = (TextView) holder.findView(R.id.tv_cont);
                    TextView tvScore = (TextView) holder.findView(R.id.tv_owe_score);
                    final TextView tv_revocation = (TextView) holder.findView(R.id.tv_revocation);
                    // The revoke label is shown only when is_jurisdiction is true, but the undo
                    // branch below makes a revoked row's label visible anyway, so its 已撤销 state
                    // shows regardless.
                    if(item.getIs_jurisdiction()){
                        tv_revocation.setVisibility(View.VISIBLE);
                    }else {
                        tv_revocation.setVisibility(View.GONE);
                    }
                    tv_revocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only unrevoked rows (undo 0) react to a tap; a revoked row's label
                            // still takes taps but does nothing.
                            if (item.getUndo() == 0) {
                                revokeDialog = new ConfirmDialog("提示", "请选择是否确定撤销扣除KPI考核分值?", KpiRreduceWaitinActivity.this);
                                revokeDialog.setCallback(new ConfirmCallback() {
                                    @Override
                                    protected void onCancel() {
                                        revokeDialog.dismiss();
                                    }

                                    @Override
                                    protected void onConfirm() {
                                        // Clicks are turned off before the request so the same row
                                        // cannot be revoked twice while it runs; a failure turns
                                        // them back on, and a success reloads and rebinds the
                                        // rows.
                                        tv_revocation.setClickable(false);
                                        // When no query_id was given, the enterprise id is sent in
                                        // the company_id slot instead; the status goes as a
                                        // decimal string, so status 2 is sent as "2".
                                        revokeScore(queryId == null ? MyApplication.enterpId : queryId, item.getKpi_id(), item.getStatus() + "", new ResultCallback<Object>() {
                                            @Override
                                            public void onSuccess(Object result) {
                                                //撤销成功
                                                loadKpiList();
                                            }

                                            @Override
                                            public void onFailure(String error) {
                                                tv_revocation.setClickable(true);
                                            }
                                        });
                                        // The dialog closes as soon as the request starts, without
                                        // waiting for the result.
                                        revokeDialog.dismiss();

                                    }
                                });
                                revokeDialog.show();
                            }
                        }
                    });
                    // Label, border and colour follow undo: 0 gives the blue 撤销, and any other
                    // value gives the grey 已撤销.
                    if (item.getUndo() == 0){
                        tv_revocation.setText("撤销");
                        tv_revocation.setBackgroundResource(R.drawable.shape_0099ff_rim);
                        tv_revocation.setTextColor(getResources().getColor(R.color._0099FF));
                    }else {
                        tv_revocation.setText("已撤销");
                        tv_revocation.setBackgroundResource(R.drawable.shape_8e8e93_rim);
                        tv_revocation.setTextColor(getResources().getColor(R.color._8E8E93));
                        tv_revocation.setVisibility(View.VISIBLE);

                    }

                    // The pattern ends in a dash so that splitting on dashes gives year, month and
                    // day as the first three parts; String.split drops the trailing empty piece.
                    // The parts are then joined with 年, 月 and 日, and month and day go through
                    // formatDatePart first.
                    String time = DateUtils.formatDate("yyyy-MM-dd-", item.getAddtime());
                    String[] split = time.split("-");
                    String s = "";
                    if (split != null) {
                        s = split[0] + "年" + DateUtils.formatDatePart(split[1]) + "月" + DateUtils.formatDatePart(split[2]) + "日";
                    }
                    // Status picks the reason text shown after the date. Status 4 shows the date
                    // alone, and a status outside 1 to 5 leaves the text view as it was.
                    switch (item.getStatus()) {
                        case 1://1.违反公司制度
                            tvCont.setText(s+ " 违法公司制度");
                            break;
                        case 2://2.迟到
                            tvCont.setText(s + " 迟到");
                            break;
                        case 3://3.早退
                            tvCont.setText(s + " 早退");
                            break;
                        case 4:
                            tvCont.setText("" + s );
                            break;
                        case 5://5.任务未通过
                            tvCont.setText(s + " 任务未通过");
                            break;
                    }

                    // A score of 5, for example, shows as 5分.
                    tvScore.setText(item.getScore() + "分");
                }
            };
        }
        lv1.setAdapter(kpiAdapter);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Status 5 rows open the task screen; every other status opens a notice detail,
                // with type_id as the notice id.
                if(kpiAdapter.getItem(position).getStatus()!=5){
                    Intent intent = new Intent(KpiRreduceWaitinActivity.this, CompanyNoticeDetailsActivity.class);
                    intent.putExtra("notice_id",""+ kpiAdapter.getItem(position).getType_id());
                    intent.putExtra("is_read", 1);
                    // Maps status to the detail screen's type: 1 gives "2", 2 falls through to 3
                    // and both give "1", and anything else, 4 included, gives "3".
                    switch (kpiAdapter.getItem(position).getStatus()) {
                        case 1:
                            //1.违反公司制度
                            intent.putExtra("type","2");
                            break;
                        case 2:
                            //2.迟到
                        case 3:
                            //3.早退
                            intent.putExtra("type","1");
                            break;
                        default:
                            intent.putExtra("type","3");
                            break;
                    }
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(KpiRreduceWaitinActivity.this,TaskInteractiveActivity.class);
                    intent.putExtra("taskType","任务详情");
                    // type 3 marks another user's task and 1 the user's own, using the negation of
                    // the own-list test in initData.
                    if (queryId != null && !MyApplication.userId.equals(queryId)) {
                        //查看其他用户的详情
                        intent.putExtra("type",3);
                    }else {
                        //查看自己的详情
                        intent.putExtra("type",1);
                    }

                    // type_id is put as is here, without the string conversion used for notice_id
                    // above.
                    intent.putExtra("taskId",kpiAdapter.getItem(position).getType_id());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 撤销扣除分值
     */
    private void revokeScore(String company_id, String kpiId, String status, final ResultCallback<Object> callback) {
        // Turns subscriber events into the ResultCallback. onNext reports success, and onError
        // reports the message after the shared error handling. onCompleted does nothing, so
        // success is reported only if at least one onNext arrives.
        subscription.add(ApiManager.getInstance().revokeOweKpiScore(MyApplication.userId,
                company_id, kpiId, status, new ApiSubscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Object object) {
                        callback.onSuccess(object);
                    }
                }));
    }


    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * These lifecycle overrides only call the base class; subscription and loadingDialog are
     * inherited, so releasing them is left to BaseActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
