/*
 * Lets the user pick one company regime clause and returns it to the caller as an activity result.
 * initData takes any preselected regime id, content, score and number from the intent, builds the
 * RecyclerView over regimeList, and then calls loadRegimes, whose result refills that same list.
 * Each row has a checkbox whose handler unchecks the previously checked box and updates the
 * selected fields. Each row also has an expand control that tracks the expanded row through
 * selectedPosition, contentView and scoreView. Tapping 完成 returns the selected fields with result
 * code 400.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.RegimeListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加公告 选择公司制度
 */

public class SelectDisciplineActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Built once over regimeList and keeps the list object it was given, which is why loads refill
     * regimeList in place.
     */
    private BaseQuickAdapter<RegimeListInfo, BaseViewHolder> regimeAdapter;
    private List<RegimeListInfo> regimeList;

    @BindView(R.id.tv_go)
    TextView tv_go;

    @BindView(R.id.rv1)
    RecyclerView mRecyclerView;
    //选中的条款title
    private TextView contentView;
    /**
     * Together with contentView, holds the title and score views of the expanded row so the next
     * expand can collapse it directly; both are only read while selectedPosition is not -1.
     */
    private TextView scoreView;
    //当前选中的CheckBox
    private CheckBox selectedCheckBox;
    /**
     * Layout position of the expanded row, or -1 when no row is expanded; it is separate from the
     * checked clause.
     */
    private int selectedPosition = -1;
    //选择的content
    private String selectedContent;
    //选中的分值
    private String selectedScore;
    //选中的条号
    private String selectedNumber;

    //选中的制度id
    private String regimeId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("选择制度");
        tv_go.setVisibility(View.VISIBLE);
        tv_go.setText("完成");
        Intent intent = getIntent();
        // These preselected values are returned unchanged if 完成 is tapped without touching a
        // checkbox, and the row whose regime id equals regime_id is shown checked.
        regimeId = intent.getStringExtra("regime_id");
        selectedContent = intent.getStringExtra("content");
        selectedScore = intent.getStringExtra("score");
        selectedNumber = intent.getStringExtra("number");
        // The adapter is built before loadRegimes runs, so the load only has to refill the list
        // and notify.
        initRecyclerView();
        loadRegimes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_discipline;
    }

    @OnClick({R.id.btn_back, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_go:
                // setResult hands this intent's extras to whichever activity started this one for
                // a result, and the component set on it plays no part in delivery. The caller has
                // to check for code 400. Back finishes without setResult, so the caller then gets
                // RESULT_CANCELED.
                Intent intent = new Intent(this, AddCompanyNoticeActivity.class);
                intent.putExtra("regime_id", regimeId);
                intent.putExtra("content", selectedContent);
                intent.putExtra("score", selectedScore);
                intent.putExtra("number", selectedNumber);
                setResult(400, intent);
                finish();
                break;
        }
    }


    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        // Keeps a list that a load has already filled, so the adapter shows it.
        if (regimeList == null) {
            regimeList = new ArrayList<>();
        }
        regimeAdapter =

                new BaseQuickAdapter<RegimeListInfo, BaseViewHolder>(R.layout.item_select_discipline, regimeList) {
                    @Override
                    protected void convert(BaseViewHolder helper, RegimeListInfo regimeInfo) {
                        convertItem(helper, regimeInfo);

                    }


                    protected void convertItem(final BaseViewHolder helper, final RegimeListInfo regimeInfo) {
                        LinearLayout ll_right = helper.getView(R.id.ll_right);
                        // With number 3 and score 5, for example, the row shows 《第3条》 and 5分.
                        helper.setText(R.id.tv_serial, "《第" + regimeInfo.getNumber() + "条》 ");
                        helper.setText(R.id.tv_title, regimeInfo.getContent() + "");
                        helper.setText(R.id.tv_kpi, regimeInfo.getScore() + "分");
                        TextView titleView = helper.getView(R.id.tv_title);
                        TextView kpiView = helper.getView(R.id.tv_kpi);
                        // Rebinding restores each row's expanded state from isShow: an expanded
                        // row shows every line and the down arrow.
                        titleView.setSingleLine(!regimeInfo.isShow());
                        kpiView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(regimeInfo.isShow() ? R.drawable.huijiantou_bottom : R.drawable.huijiantou), null);
                        final CheckBox checkBox = helper.getView(R.id.iv_check);

                        // The ids are compared as strings, so a row matches when String.valueOf of
                        // its id equals regimeId. The matched checkbox view becomes
                        // selectedCheckBox so that a later pick can uncheck it.
                        if ((String.valueOf(regimeInfo.getRegime_id())).equals(regimeId)) {
                            checkBox.setChecked(true);
                            selectedCheckBox = checkBox;
                        } else {
                            checkBox.setChecked(false);
                        }

                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.log("checkBoxcheckBoxcheckBox", "setOnClickListenersetOnClickListener");
                                // The CheckBox has already toggled when this listener runs, so
                                // isChecked gives the new state.
                                if (checkBox.isChecked()) {
                                    LogUtils.log("checkBoxcheckBoxcheckBox", "tureturetureturetureture");
                                    selectedScore = regimeInfo.getScore();
                                    selectedContent = regimeInfo.getContent();
                                    selectedNumber = regimeInfo.getNumber();
                                    regimeId = String.valueOf(regimeInfo.getRegime_id());
                                    // Unchecking the previous box keeps a single clause checked;
                                    // setChecked does not fire that box's click listener.
                                    if (selectedCheckBox != null) {
                                        selectedCheckBox.setChecked(false);
                                    }
                                    selectedCheckBox = checkBox;
                                } else {
                                    LogUtils.log("checkBoxcheckBoxcheckBox", "fasefasefasefasefasefase");
                                    // Unchecking the current box sets every selected field to an
                                    // empty string, so 完成 then returns empty values instead of the
                                    // preselected ones.
                                    selectedCheckBox = null;
                                    selectedScore = "";
                                    selectedContent = "";
                                    selectedNumber = "";
                                    regimeId = "";
                                }
                            }
                        });


                        ll_right.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                //是否展开
                                if (regimeList.get(helper.getLayoutPosition()).isShow()) {
                                    contentView = helper.getView(R.id.tv_title);
                                    scoreView = helper.getView(R.id.tv_kpi);
                                    contentView.setSingleLine(true);//只显示一行
                                    scoreView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.huijiantou), null);
                                    regimeList.get(helper.getLayoutPosition()).setShow(false);
                                    selectedPosition = -1;

                                } else {
                                    if (selectedPosition == -1) {
                                        contentView = helper.getView(R.id.tv_title);
                                        scoreView = helper.getView(R.id.tv_kpi);
                                        selectedPosition = helper.getLayoutPosition();
                                        contentView.setSingleLine(false);
                                        scoreView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.huijiantou_bottom), null);
                                        regimeList.get(selectedPosition).setShow(true);
                                    } else {
                                        // Collapses the earlier row through the views saved when
                                        // it expanded and clears its model flag, so a rebind does
                                        // not expand it again.
                                        contentView.setSingleLine(true);
                                        scoreView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.huijiantou), null);
                                        regimeList.get(selectedPosition).setShow(false);


                                        contentView = helper.getView(R.id.tv_title);
                                        scoreView = helper.getView(R.id.tv_kpi);
                                        // The tapped row's views and position are saved so that
                                        // the next expand elsewhere can collapse it.
                                        selectedPosition = helper.getLayoutPosition();
                                        contentView.setSingleLine(false);
                                        scoreView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.huijiantou_bottom), null);
                                        regimeList.get(selectedPosition).setShow(true);
                                    }
                                }
                            }
                        });

                    }

                };
        mRecyclerView.setAdapter(regimeAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
     * 获取制度列表
     */
    private void loadRegimes() {
        showLoading();
        subscription.add(ApiManager.getInstance().getRegimeList(MyApplication.userId,
                new ApiSubscriber() {
                    @Override
                    public void onNext(Object response) {
                        // The raw ApiSubscriber hands over an Object, so this cast assumes
                        // getRegimeList delivers a list of RegimeListInfo.
                        List<RegimeListInfo> regimeListInfos = (List<RegimeListInfo>) response;

                        handleRegimeList(regimeListInfos);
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

                    public void handleRegimeList(List<RegimeListInfo> data) {
                        hideLoading();
                        // A null response leaves the current rows in place.
                        if (data != null) {
                            LogUtils.log("notifyDataSetChangednotifyDataSet", "regimeListInfos" + data.size());

                            // The list is refilled in place because the adapter holds this list
                            // object; assigning a new list to the field would leave the adapter on
                            // the old one.
                            if (regimeList != null) {
                                regimeList.clear();
                                regimeList.addAll(data);
                            } else {
                                regimeList = data;
                            }
                            // initData builds the adapter before loading, so this path normally
                            // only notifies.
                            if (regimeAdapter == null) {
                                initRecyclerView();
                            } else {
                                regimeAdapter.notifyDataSetChanged();
                            }
                        }
                    }


                }));
    }

    /**
     * The overrides from here on only call the base class, apart from the two loading helpers.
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
        // Created on first use and shown again on later loads.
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

}
