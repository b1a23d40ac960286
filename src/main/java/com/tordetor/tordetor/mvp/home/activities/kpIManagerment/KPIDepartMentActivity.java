/*
 * Lists the assessment departments, fetched once during initData with no refresh or paging, and
 * opens the people list for a tapped department. The department type from the launch intent isn't
 * used here. It is only passed on to KPIPeopleActivity together with the tapped department's types
 * and g_id.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_KpiDepartment;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiDepartmentAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class KPIDepartMentActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<Data_KpiDepartment> {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView ry;
    KpiDepartmentAdapter adapter;
    private int departType;

    public static void start(Activity context, int departType) {
        Intent intent = new Intent(context, KPIDepartMentActivity.class);
        intent.putExtra("departType", departType);
        context.startActivity(intent);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("考核部门");
        tvRightTitlebar2.setVisibility(View.GONE);
        // The fallback is the field itself, still 0 at this point, so a missing extra gives 0.
        departType = getIntent().getIntExtra("departType", departType);
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        adapter = new KpiDepartmentAdapter();
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // setEmptyView with a layout id, used in loadDepartments, inflates into the bound
        // RecyclerView, so binding has to happen before the load starts.
        adapter.bindToRecyclerView(ry);
        loadDepartments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpi_department;
    }


    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * The dialog is created once and reused, then dismissed in both outcomes before the adapter is
     * updated.
     */
    private void loadDepartments() {
     if (loadingDialog==null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
      loadingDialog.show();
        subscription.add(ApiManager.getInstance().getKpiDepartments( new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                handleResult((List<Data_KpiDepartment>) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // Failures show the error layout, which is distinct from the empty layout used for
                // a successful but empty result.
                adapter.setEmptyView(R.layout.layout_error_view);
                ErrorHandler.handleError(e);
            }

            public void handleResult(List<Data_KpiDepartment> departments) {
                loadingDialog.dismiss();
                // An empty result leaves the adapter data untouched and only sets the empty
                // layout; a non-empty one replaces the data.
                if (departments.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(departments);
                }
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_KpiDepartment, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_KpiDepartment item = adapter.getItem(position);
        KPIPeopleActivity.start(this, item.getTypes(), item.getG_id(),departType);

    }
}
