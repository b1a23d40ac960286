/*
 * Shows one staff member's KPI check for a given year and month, lets the reviewer score each item
 * and pick who handles the result, then submits it. initData calls loadData, which fetches the
 * check through ApiManager.getCheckKpi. Its bindKpi fills the header, stores listId, staffName and
 * the starting total, and builds a KpiAssessmentAdapter with this activity as its score listener.
 * Each score change reaches onScoreChanged, which keeps totalScore and its label current. The
 * radio group sets assessType and selectRole and, for two of its choices, opens a person picker
 * whose answer arrives in onActivityResult; submit sends items, user, remark, type and role to
 * submitKpiAssessment.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_CheckKPI;
import com.tordetor.tordetor.Data.RequestData.KpiAssessmenItem;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiAssessmentAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.ChooseDepartmentPeopleActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.List;

public class GeneralAssessmentActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, KpiAssessmentAdapter.AssessmentScoreListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_stand)
    TextView tvStand;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.tv_totalScore)
    TextView tvTotalScore;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    private String queryId;
    private String years;
    private String month;
    /**
     * Holds 0, 1 or 2 for rb1, rb2 and rb3; its start value 0, like assessType's start value 2,
     * matches rb1.
     */
    private int selectRole;
    /**
     * An empty value means no person has been chosen; every radio change resets it, and submit
     * refuses roles 1 and 2 while it is empty.
     */
    private String selectedUserId = "";
    private StaffBean selectedStaff;
    private KpiAssessmentAdapter assessAdapter;
    //考核类型
    private int assessType = 2;
    private String teamId;
    private String listId;
    /**
     * The running total shown in tv_totalScore: it is set from scorenums when the check loads,
     * then moved by each onScoreChanged.
     */
    private double totalScore;
    private String staffName;


    public static void start(Activity activity, String queryId, String years, String month) {
        Intent intent = new Intent(activity, GeneralAssessmentActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("years", years);
        intent.putExtra("month", month);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("KPI综合总评");
        tvRightTitlebar2.setText("提交");

        queryId = getIntent().getStringExtra("queryId");
        years = getIntent().getStringExtra("years");
        month = getIntent().getStringExtra("month");
        rg.setOnCheckedChangeListener(this);
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generalassessment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // rb1 needs no person, so it sets assessType 2 and role 0 at once. rb2 and rb3 set
        // assessType 1 with role 1 or 2 and open the picker under request codes 117 and 118, which
        // onActivityResult uses to tell which button gets the chosen name. Clearing selectedUserId
        // on each change keeps a person picked for one role from being sent for another.
        switch (checkedId) {
            case R.id.rb1:
                assessType = 2;
                selectRole = 0;
                selectedUserId = "";
                break;
            case R.id.rb2:
                assessType = 1;
                selectRole = 1;
                selectedUserId = "";
                ChooseDepartmentPeopleActivity.startWithStatus(this, "选择考核人", 3, "1", 117);
                break;
            case R.id.rb3:
                assessType = 1;
                selectRole = 2;
                selectedUserId = "";
                ChooseDepartmentPeopleActivity.startWithStatus(this, "选择核准人", 3, "1", 118);
                break;
        }
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_record, R.id.tv_stand, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_record:
                // staffName and listId are filled in bindKpi, so until the check has loaded these
                // screens receive null.
                KPIRecordActivity.start(this, queryId, month, years, staffName);

                break;
            case R.id.tv_stand:
                KPIInstructionActivity.start(this, listId, false);
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
        }
    }

    private void loadData() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        rx.Subscription call = ApiManager.getInstance().getCheckKpi(queryId, years, month, 0, 0, new rx.Observer() {
            @Override
            public void onNext(Object responseBody) {
                bindKpi((Data_CheckKPI) responseBody);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // A failed load shows ll_errorView, and the dialog is closed on both paths.
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            public void bindKpi(Data_CheckKPI response) {
                loadingDialog.dismiss();
                ivNew.setVisibility(response.is_news() ? View.VISIBLE : View.GONE);
                Data_CheckKPI.UserArrBean arrBean = response.getUserArr();
                listId = response.getList_id();
                // The avatar is cropped to a circle, with the placeholder drawable used both while
                // loading and on failure.
                Glide.with(GeneralAssessmentActivity.this).load(Uri.parse(arrBean.getImg_url())).centerCrop().bitmapTransform(new com.bumptech.glide.load.Transformation[]{new GlideCircleTransform(GeneralAssessmentActivity.this)}).placeholder(R.drawable.ic_head_zhanwei).error(R.drawable.ic_head_zhanwei).into(ivHead);
                tvName.setText(arrBean.getRealname());
                staffName = arrBean.getRealname();
                tvPosition.setText(arrBean.getPosition());

                // scorenums arrives as text: it is parsed for the running total and also shown as
                // is in both score labels.
                totalScore = Double.valueOf(arrBean.getScorenums());
                tvScore.setText(arrBean.getScorenums());
                tvTotalScore.setText(arrBean.getScorenums());
                teamId = response.getTeam_id() + "";
                //初始化数据
                ry.setLayoutManager(new LinearLayoutManager(GeneralAssessmentActivity.this));
                // use a linear layout manager
                ry.setHasFixedSize(true);
                // set adapter
                assessAdapter = new KpiAssessmentAdapter(response.getCheckList(), GeneralAssessmentActivity.this);
                ry.setAdapter(assessAdapter);
            }
        });
        subscription.add(call);
    }

    @Override
    public void onScoreChanged(float oldScore, float newScore) {
        // Only the difference is applied: with a total of 80, an item moved from 10 to 15 gives 80
        // - 10 + 15 = 85, shown as 85.0.
        totalScore = totalScore - oldScore + newScore;
        tvTotalScore.setText(totalScore + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_CHOOSE result is read; with any other result code selectedUserId stays
        // empty, as onCheckedChanged left it, and submit asks for a person.
        if (resultCode == ResultCodes.RESULT_CHOOSE) {
            selectedStaff = data.getParcelableExtra("choose");
            switch (requestCode) {
                case 117:
                    selectedUserId = selectedStaff.getUser_id();
                    rb2.setText(selectedStaff.getRealname());
                    break;
                case 118:
                    selectedUserId = selectedStaff.getUser_id();
                    rb3.setText(selectedStaff.getRealname());
                    break;
            }
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Roles 1 and 2 need a picked person, while role 0 is sent with an empty user id.
        if ((selectRole == 1 || selectRole == 2) && TextUtils.isEmpty(selectedUserId)) {
            ToastUtils.showToast(this, "请选择考核和核准人");
            return;
        }
        // assessAdapter exists only after bindKpi, so submit does nothing until the check has
        // loaded.
        if (assessAdapter == null) {
            return;
        }
        String remark = etContent.getText().toString();
        // Submitting uses progressDialog, kept apart from the loadingDialog that loadData uses.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, "提交中...");
        }
        progressDialog.show();
        List<KpiAssessmenItem> checkList = assessAdapter.getData();
        // The adapter's items, holding the scores entered in them, are sent as one JSON array
        // string.
        String checkArr = new Gson().toJson(checkList);
        rx.Subscription call = ApiManager.getInstance().submitKpiAssessment(queryId, checkArr, selectedUserId, remark, assessType, selectRole, new rx.Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object responseBody) {
                progressDialog.dismiss();
                ToastUtils.showToast(GeneralAssessmentActivity.this, "评价成功");
                finish();
            }
        });
        subscription.add(call);

    }
}
