/*
 * Shows one person's KPI assessment for a period, using the query id, year, month, read flag and
 * check id passed in the launch intent. initData only reads those extras. onResume sends two
 * independent requests each time the screen returns to the front. One fills the header, the
 * checklist and progress lists, and picks the action button. The other fills the owed-score line.
 * listId and realName are set by the first response and read later by click handlers, so until it
 * arrives those handlers pass null to the screens they open.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_CheckKPI;
import com.tordetor.tordetor.Data.RequestData.KpiAssessmenItem;
import com.tordetor.tordetor.Data.RequestData.OweKpiScoreInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiAdapter;
import com.tordetor.tordetor.mvp.adapter.LeaveDetailAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.companyNotice.KpiRreduceWaitinActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.LogUtils;

public class KPICheckDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener<KpiAssessmenItem> {

    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.ry_progress)
    RecyclerView ryProgress;
    @BindView(R.id.ll_emptyview)
    LinearLayout emptyView;
    @BindView(R.id.btn_operation)
    Button btnOperation;

    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.iv_owe_kpi)
    ImageView iv_owe_kpi;
    @BindView(R.id.tv_owe_kpi)
    TextView tv_owe_kpi;

    /**
     * Read flag and check id default to 0 when the extras are absent, and are forwarded unchanged
     * to getKpiCheck on every load.
     */
    private int isRead;
    private int checkId;
    /**
     * Person and period being viewed, set only in initData and reused by both requests and by
     * every screen opened from here.
     */
    private String queryId;
    private String years;
    private String month;
    /**
     * Taken from each check response and handed to the KPI standard screen; stays null until the
     * first response.
     */
    private String listId;
    /**
     * Set only when the response contains a user, then passed to the record screen and to the
     * per-item edit screen.
     */
    private String realName;

    /**
     * The extra keys written here must match those read in initData; queryId, years and month
     * travel as strings, the two flags as ints.
     */
    public static void start(Activity context, String queryId,String years,String month,int isRead,int checkId) {
        Intent intent = new Intent(context, KPICheckDetailActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("years", years);
        intent.putExtra("month", month);
        intent.putExtra("is_read", isRead);
        intent.putExtra("check_id",checkId);
        context.startActivity(intent);
    }

    /**
     * Only the intent extras are read here; loading waits for onResume so that it also reruns
     * after returning from any screen opened here.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("KPI考核");
        tvRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        queryId = intent.getStringExtra("queryId");
        years = intent.getStringExtra("years");
        month = intent.getStringExtra("month");
        isRead = intent.getIntExtra("is_read", 0);
        checkId = intent.getIntExtra("check_id", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are resent on every resume, so changes made in the general-assessment or
        // item screens show up when the user comes back.
        loadCheckData();
        loadOweKpi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpi_check_detail;
    }


    @OnClick({R.id.iv_back_titlebar2, R.id.tv_record, R.id.tv_stand, R.id.ll_owe_kpi, R.id.btn_operation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_stand:
                KPIInstructionActivity.start(KPICheckDetailActivity.this, listId,false);
                break;
            case R.id.tv_record:
                KPIRecordActivity.start(this, queryId, month, years,realName);
                break;
            case R.id.ll_owe_kpi:
                // The owed-score screen uses its own extra keys (query_id, year, month), which
                // differ from the keys this class uses.
                Intent owe_KPI =new Intent(KPICheckDetailActivity.this, KpiRreduceWaitinActivity.class);
                owe_KPI.putExtra("query_id",queryId);
                owe_KPI.putExtra("year",years);
                owe_KPI.putExtra("month",month);
                startActivity(owe_KPI);
                break;
            case R.id.btn_operation:
                GeneralAssessmentActivity.start(KPICheckDetailActivity.this,queryId,years,month);
                break;

        }
    }

    /**
     * The loading dialog is created once and reused; bindData or onError dismisses it, and
     * onCompleted does nothing.
     */
    private void loadCheckData() {
        if (loadingDialog==null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getKpiCheck(queryId,years,month,isRead,checkId, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                bindData((Data_CheckKPI) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure gives the same layout as a response without a user: content sections
                // and the action button hidden, empty view shown.
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                btnOperation.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

            public void bindData(Data_CheckKPI checkKPI) {
                loadingDialog.dismiss();
                Data_CheckKPI.UserArrBean userArr = checkKPI.getUserArr();
                // The new-item marker follows is_news even when the response has no user and the
                // rest of the screen is left empty.
                ivNew.setVisibility(checkKPI.is_news() ?View.VISIBLE : View.GONE);
                listId = checkKPI.getList_id();
                // A null user means nothing to display, so the else branch hides every section and
                // shows the empty view.
                if (userArr != null) {
                    emptyView.setVisibility(View.GONE);
                    ll1.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.VISIBLE);
                    ll3.setVisibility(View.VISIBLE);
                    // The avatar is drawn as a circle, and the same placeholder drawable appears
                    // while loading and if the image fails.
                    Glide.with(KPICheckDetailActivity.this).load(Uri.parse(userArr.getImg_url())).dontAnimate().bitmapTransform(new GlideCircleTransform(KPICheckDetailActivity.this)).placeholder(R.drawable.ic_head_zhanwei).error(R.drawable.ic_head_zhanwei).into(ivHead);
                    tvName.setText(userArr.getRealname());
                    realName  = userArr.getRealname();
                    tvPosition.setText(userArr.getPosition());
                    tvScore.setText(userArr.getScorenums());

                    listId = checkKPI.getList_id();
                    ry.setLayoutManager(new LinearLayoutManager(KPICheckDetailActivity.this));
                    ry.setHasFixedSize(true);
                    // The checklist adapter gets the operation flag together with the items;
                    // clicks on child views inside its rows are routed to onItemChildClick below.
                    KpiAdapter kpiAdapter = new KpiAdapter(checkKPI.isIs_operation(),checkKPI.getCheckList());
                    ry.setAdapter(kpiAdapter);
                    kpiAdapter.setOnItemChildClickListener(KPICheckDetailActivity.this);

                    ryProgress.setLayoutManager(new LinearLayoutManager(KPICheckDetailActivity.this));
                    ryProgress.setHasFixedSize(true);
                    ryProgress.setAdapter(new LeaveDetailAdapter(checkKPI.getCheckArr(), KPICheckDetailActivity.this));

                    // The button is hidden first and shown only when an action applies, so a label
                    // from an earlier resume can't linger; if both flags are set, general
                    // assessment wins over approval.
                    btnOperation.setVisibility(View.GONE);

                    if (checkKPI.isIs_General()) {
                        btnOperation.setText("去总评");
                        btnOperation.setVisibility(View.VISIBLE);
                    } else if (checkKPI.isIs_approval()){
                        btnOperation.setText("去核准");
                        btnOperation.setVisibility(View.VISIBLE);
                    }

                } else {
                    ll1.setVisibility(View.GONE);
                    ll2.setVisibility(View.GONE);
                    ll3.setVisibility(View.GONE);
                    btnOperation.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Asks for the owed KPI score of the viewed person on behalf of the signed-in user, without a
     * loading dialog; on error the owed-score text keeps its previous value.
     */
    private void loadOweKpi() {

        subscription.add(ApiManager.getInstance().getOweKpiScoreInfo(MyApplication.userId,queryId,years,month, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                bindOweKpi((OweKpiScoreInfo) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            public void bindOweKpi(OweKpiScoreInfo score){
              String ownId = MyApplication.userId;
                LogUtils.log("yearsyears","years"+years);
                // When a year is present and the viewed person is someone else, the value is
                // labelled as an extra deduction; otherwise as this month's pending deduction. For
                // example, years "2018" with queryId differing from MyApplication.userId takes the
                // first label.
                if (years!=null&&!"".equals(years)&&!ownId.equals(queryId)) {
                    tv_owe_kpi.setText("额外扣除分值 "+score.getOweKpiNums()+" 分 ");
                }else {
                    tv_owe_kpi.setText("本月待扣分值 "+score.getOweKpiNums()+" 分 ");
                }

            }
        }));

    }


    /**
     * Only the edit icon is handled. It opens item editing with the person's name, the item title,
     * the kpi id as a string, and the score and proportion converted with Float.valueOf.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<KpiAssessmenItem, ? extends BaseViewHolder> adapter, View view, int position) {
        KpiAssessmenItem item = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_edit:
                ItemKPIOperationActivity.start(this,realName,item.getTitle(),item.getKpi_id()+"",Float.valueOf(item.getScore()),Float.valueOf(item.getProportion()));
                break;
        }
    }
}
