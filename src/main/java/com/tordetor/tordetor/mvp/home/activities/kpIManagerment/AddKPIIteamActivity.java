/*
 * Lets the user enter several KPI rows for one list and submit them in one request. start passes
 * the list id and the weight already used, and initData shows the remaining weight as 100 minus
 * that value. The adapter starts with a blank row above a KPI(1) row, and the add button inserts
 * new blank rows at position 0, so the KPI(1) row always stays last. submit checks the total
 * weight and every row but the last. It then posts the other rows as JSON through
 * ApiManager.addKpiItems and closes the screen on success.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.KPI;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiEditAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddKPIIteamActivity extends BaseActivity {

    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView ry;
    private float totalScore;
    private String listId;
    private KpiEditAdapter kpiAdapter;
    @BindView(R.id.tv_state)
    TextView tvState;

    /**
     * totalScore is the weight already used on the list. listId names the list that addKpiItems
     * writes to.
     */
    public static void start(Activity activity, String listId, float totalScore) {
        Intent intent = new Intent(activity, AddKPIIteamActivity.class);
        intent.putExtra("totalScore", totalScore);
        intent.putExtra("listId", listId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("新建考核项(可添加多项)");
        tvRightTitlebar2.setText("提交");

        // A missing extra yields 0, so the whole 100 shows as free; a value of 40 gives a label
        // containing 60.0, because the float is joined into the text as is.
        totalScore = getIntent().getFloatExtra("totalScore", 0);
        listId = getIntent().getStringExtra("listId");
        tvState.setText("您还剩下" + (100 - totalScore) + "%权重");

        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);

        // The row built by new KPI(1) is the last entry, and submit leaves the last entry out of
        // both its checks and its payload.
        List<KPI> kpis = new ArrayList<>();
        kpis.add(new KPI());
        kpis.add(new KPI(1));
        kpiAdapter = new KpiEditAdapter(kpis);
        ry.setAdapter(kpiAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addkpiitem;
    }

    @OnClick({R.id.tv_add, R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_add:
                // Inserting at index 0 instead of appending keeps the KPI(1) row at the end, and
                // scrolling to 0 brings the new row into view.
                kpiAdapter.addData(0, new KPI());
                ry.scrollToPosition(0);
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // The adapter's total must be above 0 and at most the remaining weight: with 70 already
        // used, a total of 35 is refused (35 > 30) while 30 passes.
        if (kpiAdapter.getTotalWeight() > 100 - totalScore || kpiAdapter.getTotalWeight() == 0) {
            ToastUtils.showToast(this, "请设置合适的权重");
            return;
        }
        List<KPI> datas = kpiAdapter.getData();
        // The bound size - 1 skips the last row, matching the rows sent below; the first row with
        // no title, or with a proportion that is empty or the text "0", stops the submit with a
        // toast.
        for (int i = 0; i < datas.size() - 1; i++) {
            KPI kpi = datas.get(i);
            if (TextUtils.isEmpty(kpi.getTitle())) {
                ToastUtils.showToast(this, "请填写KPI考核名称");
                return;
            } else if (TextUtils.isEmpty(kpi.getProportion()) || kpi.getProportion().equals("0")) {
                ToastUtils.showToast(this, "权重不能为空,或0");
                return;
            }
        }

        // The dialog is built once and reused on later submits; both callbacks dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中");
        }
        loadingDialog.show();
        // The trailing row is left out of a copy only after every check has passed, so the
        // adapter's list is never changed.
        datas = new ArrayList<>(datas.subList(0, datas.size() - 1));
        Log.i("LHT", "Data1 " + datas.toString());
        // Gson turns the copied rows into one JSON array string, which is sent together with
        // listId.
        String data = new Gson().toJson(datas);
        rx.Subscription call = ApiManager.getInstance().addKpiItems(listId, data, new rx.Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object responseBody) {

                loadingDialog.dismiss();
                ToastUtils.showToast(AddKPIIteamActivity.this, "提交成功");
                finish();
            }
        });
        subscription.add(call);
    }
}
