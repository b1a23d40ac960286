/*
 * One screen serves two modes, chosen by the "type" extra: type 0 lists a team's KPI standards and
 * type 1 lists attendance schemes. initData creates the adapter and listeners for the chosen mode
 * only, leaving the other adapter null, and then calls loadData once. Tapping a row opens its
 * detail screen, and tapping its icon opens showItemMenu. Renames, and new entries made with the
 * add button, pass through showEditDialog, which sends them to addStandard or renameStandard in
 * mode 0 and to saveRule in mode 1. Each request shows the shared loading dialog, hides it in
 * onError or onNext, and then updates the adapter in place instead of reloading the list.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_EditSignStand;
import com.tordetor.tordetor.Data.RequestData.Data_KPIStandard;
import com.tordetor.tordetor.Data.RequestData.Data_RuleStands;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiRuleAdapter;
import com.tordetor.tordetor.mvp.adapter.KpiStandardAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.attendanceManagement.ClockSettingActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.List;

/**
 * 部门KPI标准 或者 考勤方案
 */
public class TheKpiListActivity extends BaseActivity {


    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_addStand)
    TextView tvAddStand;

    @BindView(R.id.rv)
    RecyclerView ry;


    private KpiStandardAdapter kpiStandardAdapter;

    /**
     * Read once in initData; a value other than 0 or 1 creates no adapter and starts no request.
     */
    private int type; //0: KPI标准  1:考勤方案
    private KpiRuleAdapter ruleStandAdapter;
    /**
     * Only read and used in mode 0, where it is needed to load and add standards.
     */
    private String teamId;

    /**
     * No "type" extra is put, so initData's default of 0 opens the KPI standards mode.
     */
    public static void startWithTeam(Activity activity, String teamId) {
        Intent intent = new Intent(activity, TheKpiListActivity.class);
        intent.putExtra("teamId", teamId);
        activity.startActivity(intent);
    }

    /**
     * No teamId is passed, which suits mode 1 because the schemes request takes no team id.
     */
    public static void startWithType(Activity activity, int type) {
        Intent intent = new Intent(activity, TheKpiListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        String center = type == 0 ? "部门KPI考核标准" : "考勤方案";
        tvCenterTitlebar2.setText(center);
        tvRightTitlebar2.setVisibility(View.GONE);

        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);

        // Only the adapter for the active mode is created, so code reached in the other mode must
        // not touch the null adapter.
        if (type == 0) {
            teamId = getIntent().getStringExtra("teamId");
            kpiStandardAdapter = new KpiStandardAdapter();
            ry.setAdapter(kpiStandardAdapter);
            kpiStandardAdapter.bindToRecyclerView(ry);

            kpiStandardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<Data_KPIStandard.ListArrBean>() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<Data_KPIStandard.ListArrBean, ? extends BaseViewHolder> baseQuickAdapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv:

                            Data_KPIStandard.ListArrBean arrBean = baseQuickAdapter.getItem(position);
                            // Passes the title, list id and position, which showItemMenu forwards
                            // to rename or delete.
                            showItemMenu(arrBean.getTitle(), arrBean.getList_id(), position);
                            break;
                    }
                }
            });
            kpiStandardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Data_KPIStandard.ListArrBean>() {
                @Override
                public void onItemClick(BaseQuickAdapter<Data_KPIStandard.ListArrBean, ? extends BaseViewHolder> baseQuickAdapter, View view, int position) {
                    Data_KPIStandard.ListArrBean arrBean = baseQuickAdapter.getItem(position);
                    // teamId is forwarded so that the detail screen can open its checker list for
                    // the same team.
                    StandardKPIActivity.start(TheKpiListActivity.this, "" + arrBean.getList_id(), teamId);
                }
            });

        } else if (type == 1) {
            ruleStandAdapter = new KpiRuleAdapter();
            ry.setAdapter(ruleStandAdapter);
            ruleStandAdapter.bindToRecyclerView(ry);

            ruleStandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Data_RuleStands>() {
                @Override
                public void onItemClick(BaseQuickAdapter<Data_RuleStands, ? extends BaseViewHolder> adapter, View view, int position) {
                    ClockSettingActivity.start(adapter.getItem(position).getRule_id(), TheKpiListActivity.this);
                }
            });

            ruleStandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<Data_RuleStands>() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<Data_RuleStands, ? extends BaseViewHolder> adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv:

                            Data_RuleStands arrBean = adapter.getItem(position);
                            // The rule name and rule id fill the same title and id parameters as
                            // in mode 0, so the menu and edit dialog serve both modes.
                            showItemMenu(arrBean.getRule_name(), arrBean.getRule_id(), position);
                            break;
                    }
                }
            });
        }
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_kpis;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_addStand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                this.finish();
                break;
            case R.id.tv_addStand:
                // An empty title and empty id, with position -1, mark the dialog as an add; the
                // confirm handler chooses add or rename by whether the id is empty.
                showEditDialog("", "", -1);
                break;
        }
    }

    private void loadData() {

        showLoading();

        if (type == 0) {
            subscription.add(ApiManager.getInstance().getKpiStandard(teamId, new ApiSubscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    kpiStandardAdapter.setEmptyView(R.layout.layout_error_view);
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    onKpiStandardLoaded((Data_KPIStandard) o);
                }
            }));
        } else if (type == 1) {
            subscription.add(ApiManager.getInstance().getRuleStands(new ApiSubscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    ruleStandAdapter.setEmptyView(R.layout.layout_error_view);
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    // Unchecked cast that relies on getRuleStands delivering a List of
                    // Data_RuleStands.
                    onRuleStandsLoaded((List<Data_RuleStands>) o);
                }
            }));
        }
    }

    public void onKpiStandardLoaded(Data_KPIStandard kpiStandard) {
        hideLoading();
        // The add button is shown only when the server says the user may operate on standards.
        tvAddStand.setVisibility(kpiStandard.isIs_operation() == true ? View.VISIBLE : View.GONE);

        // The header is inflated against ry's parent to get layout params but is not attached, so
        // the adapter can own it as its header view.
        TextView tvHead = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_kpistand_head, ((ViewGroup) ry.getParent()), false);
        kpiStandardAdapter.setHeaderView(tvHead);

        List<Data_KPIStandard.ListArrBean> datas = kpiStandard.getListArr();
        // With an empty list only the empty view is set and the adapter data is left unchanged.
        if (datas.size() == 0) {
            kpiStandardAdapter.setEmptyView(R.layout.layout_empty_view);
        } else {
            kpiStandardAdapter.setData(kpiStandard.isIs_operation(), datas);
        }
    }

    public void onRuleStandsLoaded(List<Data_RuleStands> rules) {
        hideLoading();

        // In scheme mode the add button is always visible and gets the scheme-specific label.
        tvAddStand.setVisibility(View.VISIBLE);
        tvAddStand.setText("+添加考勤方案");

        TextView tvHead = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_kpistand_head, ((ViewGroup) ry.getParent()), false);
        tvHead.setText("您可添加/修改多套考勤方案");
        ruleStandAdapter.setHeaderView(tvHead);

        if (rules.isEmpty()) {
            ruleStandAdapter.setEmptyView(R.layout.layout_empty_view);
        } else {
            ruleStandAdapter.setNewData(rules);
        }
    }

    /**
     * Removes the row at the tapped position only after the server accepts the delete.
     */
    private void deleteStandard(String listId, final int position) {
        showLoading();
        subscription.add(ApiManager.getInstance().deleteKpiList(listId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onNext(Object o) {
                hideLoading();
                kpiStandardAdapter.remove(position);
            }
        }));
    }


    /**
     * Appends the new standard to the end of the list when the server responds.
     */
    private void addStandard(final String title) {
        showLoading();
        subscription.add(ApiManager.getInstance().addKpiStandard(teamId, title, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                onStandardItemAdded((Data_KPIStandard.ListArrBean) o);
            }

            // The title is set from the text the user typed, so the new row shows that text
            // whatever title the response holds.
            public void onStandardItemAdded(Data_KPIStandard.ListArrBean newItem) {
                hideLoading();
                newItem.setTitle(title);
                kpiStandardAdapter.addData(newItem);
            }
        }));
    }


    /**
     * On success the existing row object is renamed in place and the whole list is redrawn,
     * without any reload from the server.
     */
    private void renameStandard(final String newTitle, String listId, final int position) {
        showLoading();
        subscription.add(ApiManager.getInstance().renameKpiStandard(listId, newTitle, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                hideLoading();
                Data_KPIStandard.ListArrBean item = kpiStandardAdapter.getItem(position);
                item.setTitle(newTitle);
                kpiStandardAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * action selects the operation, as the branches in onSignStandEdited show: 1 adds, 2 renames,
     * 3 deletes. For example, adding "A" arrives as saveRule(1, "A", "", -1), and the returned
     * rule id combined with "A" becomes a new row at the end of the list.
     */
    private void saveRule(final int action, final String ruleName, String ruleId, final int position) {
        showLoading();
        subscription.add(ApiManager.getInstance().editSignStand(ruleId, ruleName, action, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                onSignStandEdited((Data_EditSignStand) o);
            }

            public void onSignStandEdited(Data_EditSignStand editRule) {
                hideLoading();

                if (action == 1) {
                    Data_RuleStands newRule = new Data_RuleStands();
                    newRule.setRule_id(editRule.getRule_id());
                    newRule.setRule_name(ruleName);
                    ruleStandAdapter.addData(newRule);

                } else if (action == 2) {

                    // position is the index that was tapped, so the row is renamed in place
                    // without a reload.
                    Data_RuleStands arrBean = ruleStandAdapter.getItem(position);
                    arrBean.setRule_name(ruleName);
                    ruleStandAdapter.notifyDataSetChanged();

                } else if (action == 3) {
                    ruleStandAdapter.remove(position);
                }
            }
        }));
    }


    /**
     * Prefills the typed title. The confirm button rejects empty text and text equal to the
     * original title, and in both cases the dialog stays open. For example, renaming "Q1" to "Q1"
     * shows a toast, while in add mode (title "") any non-empty text passes.
     */
    private void showEditDialog(final String title, final String listId, final int position) {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View dialogContentView = getLayoutInflater().inflate(R.layout.laoyut_addkpi_dialog, (ViewGroup) tvCenterTitlebar2.getParent(), false);
        // show() returns the created AlertDialog, which the button handlers below need in order to
        // dismiss it.
        final AlertDialog alertDialog = dialog.setView(dialogContentView).show();

        // Touching outside does not close the dialog, so only cancel or a valid confirm closes it.
        alertDialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = (TextView) dialogContentView.findViewById(R.id.title);
        tvTitle.setText(type == 0 ? "添加新的考核标准" : "添加新的考勤方案");

        Button btnCancel = (Button) dialogContentView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        final EditText etTitle = (EditText) dialogContentView.findViewById(R.id.et_phone);
        etTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        View btnConfirm = dialogContentView.findViewById(R.id.btn_confirm);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String newTitle = etTitle.getText().toString();
                if (TextUtils.isEmpty(newTitle)) {
                    ToastUtils.showToast(TheKpiListActivity.this, type == 0 ? "请输入考核标准名称" : "请输入考勤方案名称");
                } else {
                    if (newTitle.equals(title)) {
                        ToastUtils.showToast(TheKpiListActivity.this, type == 0 ? "请输入考核标准新标题" : "请输入考勤方案新标题");
                    } else {
                        alertDialog.dismiss();

                        // An empty listId means the dialog was opened from the add button rather
                        // than from the item menu.
                        if (TextUtils.isEmpty(listId)) {//添加标题
                            if (type == 0) {
                                addStandard(newTitle);
                            } else if (type == 1) {
                                saveRule(1, newTitle, "", position);
                            }
                        } else {//修改标题
                            if (type == 0) {
                                renameStandard(newTitle, listId, position);
                            } else if (type == 1) {
                                saveRule(2, newTitle, listId, position);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The dialog is created lazily and shared by every request on this screen.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        // The null check lets this run even if showLoading has never created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 弹出item的操作列表
     */
    private void showItemMenu(final String title, final String listId, final int position) {
        // A one-element array lets the anonymous listener record the choice. It starts at 0 to
        // match the preselected item, so confirming without tapping picks rename.
        final int[] selected = {0};

        new AlertDialog.Builder(this)
                .setSingleChoiceItems(new String[]{"修改标题", "删除"}, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        selected[0] = i;
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (selected[0]) {
                    case 0:

                        showEditDialog(title, "" + listId, position);
                        break;
                    case 1:
                        // Deletion goes to deleteStandard in mode 0, and in mode 1 to saveRule
                        // with action 3.
                        if (type == 0) {
                            deleteStandard(listId, position);
                        } else if (type == 1) {
                            saveRule(3, title, listId, position);
                        }
                        break;
                    default:
                        break;
                }
            }
        }).setNegativeButton("取消", null).show();
    }

}
