/*
 * Shows the KPI items of one KPI list, identified by the list id and team id passed to start.
 * Because onResume calls loadKpiInfo, the list is fetched again each time the screen comes back
 * into view, including after returning from the add, instruction or checker screens.
 * onKpiInfoLoaded fills the adapter, stores the score and the operation flag, and uses that flag
 * to show or hide the controller bar. Deleting an item goes from onItemChildClick to a confirm
 * dialog, then to deleteKpi, and the row is removed only after the server reports success.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_KPIInFor;
import com.tordetor.tordetor.Data.RequestData.KPI;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiAdapter2;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class StandardKPIActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener<KPI> {


    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;

    @BindView(R.id.tv_checkPeople)
    TextView tvCheckPeople;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_controller)
    LinearLayout llController;
    @BindView(R.id.rv)
    RecyclerView ry;
    private KpiAdapter2 kpiAdapter;
    /**
     * Score from the last successful load, forwarded to AddKPIIteamActivity; it stays 0 until the
     * first load completes.
     */
    private float score;

    private String listId;
    /**
     * Server flag saying whether the user may edit; it drives llController visibility and is
     * forwarded to the instruction screen.
     */
    private boolean isOperation;
    private String teamId;
    /**
     * Created once and reused; its callback is replaced on every delete tap so it always refers to
     * the latest tapped item.
     */
    private ConfirmDialog confirmDialog;


    /**
     * The extra keys "list_id" and "teamId" must match the keys read back in initData.
     */
    public static void start(Activity activity, String listId, String teamId) {
        Intent intent = new Intent(activity, StandardKPIActivity.class);
        intent.putExtra("list_id", listId);
        intent.putExtra("teamId", teamId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("部门KPI");
        tvRightTitlebar2.setText("说明");

        listId = getIntent().getStringExtra("list_id");
        teamId = getIntent().getStringExtra("teamId");

        kpiAdapter = new KpiAdapter2();
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        ry.setAdapter(kpiAdapter);
        // Binding the adapter to ry lets the later setEmptyView(layoutId) calls inflate their
        // layouts into this RecyclerView.
        kpiAdapter.bindToRecyclerView(ry);
        kpiAdapter.setOnItemChildClickListener(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData is what refreshes the list after a child screen
        // adds or changes items.
        loadKpiInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_kpi;
    }


    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.tv_add, R.id.ll_checkPeople, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                this.finish();
                break;
            case R.id.tv_right_titlebar2:
                // isOperation is whatever the last load returned, so it is false if the user taps
                // before any load has finished.
                KPIInstructionActivity.start(this, listId, isOperation);
                break;
            case R.id.tv_add:
                AddKPIIteamActivity.start(this, listId, score);
                break;
            /*检查人*/
            case R.id.ll_checkPeople:
                CheckedKpiPeopleActivity.start(this, teamId, listId);
                break;

            /*编辑状态*/
            case R.id.tv_edit:
                // toggleDeleteMode returns the new state, and the label shows the finish text
                // while delete mode is on.
                boolean deleteMode = kpiAdapter.toggleDeleteMode();
                tvEdit.setText(deleteMode ? "完成" : "编辑");
                break;
        }
    }

    private void loadKpiInfo() {
        // The loading dialog is created on the first load and reused on every later onResume.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getKpiInfo(listId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);

                // On failure the error layout becomes the empty view and the editing controls are
                // hidden.
                kpiAdapter.setEmptyView(R.layout.layout_error_view);
                llController.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Object o) {
                // The cast relies on getKpiInfo delivering a Data_KPIInFor to onNext.
                onKpiInfoLoaded((Data_KPIInFor) o);
            }
        }));
    }

    public void onKpiInfoLoaded(Data_KPIInFor kpiInfor) {
        loadingDialog.dismiss();
        score = kpiInfor.getScore();

        List<KPI> kpIs = kpiInfor.getListArr();
        // setNewData replaces the whole list; the empty layout is set only when zero items come
        // back.
        kpiAdapter.setNewData(kpIs);
        if (kpIs.size() == 0) {
            kpiAdapter.setEmptyView(R.layout.layout_empty_view);
        }
        tvCheckPeople.setText(kpiInfor.getCheckNums());

        isOperation = kpiInfor.is_operation();
        // The controller bar is visible only when the server returns is_operation as true.
        llController.setVisibility(isOperation == true ? View.VISIBLE : View.GONE);


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<KPI, ? extends BaseViewHolder> adapter, View view, final int position) {
        // The item and its position are captured here so that the confirm callback deletes the row
        // that was actually tapped.
        final KPI kpi = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_delete:
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog("温馨提示", "确认删除该考核项吗?", this);
                }
                confirmDialog.setCallback(new ConfirmCallback() {
                    @Override
                    protected void onCancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    protected void onConfirm() {
                        confirmDialog.dismiss();
                        deleteKpi(kpi, position);
                    }
                });
                confirmDialog.show();

                break;
        }

    }

    private void deleteKpi(final KPI kpi, final int position) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, "删除中...");
        }
        progressDialog.show();
        // The numeric kpi id is turned into a String by concatenation because deleteKpi takes a
        // String id.
        subscription.add(ApiManager.getInstance().deleteKpi("" + kpi.getKpi_id(), new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                progressDialog.dismiss();
                // The row is removed by the position captured at tap time, and only after the
                // server call succeeds.
                kpiAdapter.remove(position);
            }
        }));
    }
}
