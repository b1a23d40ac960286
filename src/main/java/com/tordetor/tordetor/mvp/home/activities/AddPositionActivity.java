/*
 * Lists the positions available for one id, grouped in an expandable list, and lets the user tick
 * several of them and submit them together. On start, loadPositions fetches the groups for queryId
 * and installs a PositionExpandableAdapter. Only then is the child-click listener attached. Each
 * child tap toggles the select flag on the data bean, swaps the check icon through the row's
 * holder, and adds the bean to or removes it from selectedPositions. submitPositions serializes
 * that list to JSON with Gson, sends it with queryId, and closes the screen on success.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.Data_Position_add;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.PositionExpandableAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加员工职务页面
 */
public class AddPositionActivity extends BaseActivity implements ExpandableListView.OnChildClickListener{
    @BindView(R.id.elv)
    ExpandableListView elv;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.btn_exit_setting)
    Button btnSubmit;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    /**
     * Supplied through start(); the same id is used both to fetch the list and to submit the
     * selection.
     */
    private String queryId;
    /**
     * Holds the adapter's own bean objects in tap order, so the beans' select flags and this list
     * change together.
     */
    private List<Data_Position_add.DataBean> selectedPositions = new ArrayList<>();
    private PositionExpandableAdapter adapter;

    /**
     * The screen is started with startActivity rather than for a result, so the caller receives
     * nothing back.
     */
    public static void start(Activity activity, String queryId) {
        Intent intent = new Intent(activity, AddPositionActivity.class);
        intent.putExtra("queryId", queryId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("添加职务");
        tvRightTitlebar2.setVisibility(View.GONE);
        queryId = getIntent().getStringExtra("queryId");
        loadPositions();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_position_employee;
    }

    @OnClick({R.id.btn_exit_setting, R.id.iv_back_titlebar2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exit_setting:
                submitPositions();
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
        }
    }

    private void showLoading() {
        // One dialog, created on first use, is shared by loading and submitting.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void submitPositions() {
        if (selectedPositions.isEmpty()) {
            ToastUtils.showToast(this, "请选择职务");
        } else {
            // The selected beans are serialized whole, with every field Gson finds on them.
            String json = new Gson().toJson(selectedPositions);
            showLoading();
            subscription.add(ApiManager.getInstance().addUserPositions(queryId, json, new ApiSubscriber() {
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
                    ToastUtils.showToast(AddPositionActivity.this, "添加成功");
                    AddPositionActivity.this.finish();
                }
            }));
        }
    }

    /**
     * 加载职务列表
     */
    private void loadPositions() {
        showLoading();
        subscription.add(ApiManager.getInstance().getPositionAddList(queryId, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                // The response is cast unchecked to a list of Data_Position_add, which the adapter
                // takes as its groups.
                showPositions((List<Data_Position_add>) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // On a failed load, the error view is shown and the list stays without an adapter.
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            public void showPositions(List<Data_Position_add> positions) {
                hideLoading();
                adapter = new PositionExpandableAdapter(positions);
                elv.setAdapter(adapter);
                // The listener is attached only after the adapter is set, so child taps are
                // handled only once data has arrived.
                elv.setOnChildClickListener(AddPositionActivity.this);
            }
        }));
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long
            id) {
        Data_Position_add.DataBean position = (Data_Position_add.DataBean) adapter.getChild(groupPosition,
                childPosition);
        // This relies on the adapter having stored a PositionChildHolder as the child view's tag.
        PositionExpandableAdapter.PositionChildHolder holder = (PositionExpandableAdapter.PositionChildHolder) v.getTag();
        // The selection is kept on the bean itself, so the flag and selectedPositions stay in step
        // across taps.
        position.setSelect(!position.isSelect());
        if (position.isSelect()) {
            holder.checkedIcon.setImageResource(R.drawable.ic_checked_press);
            selectedPositions.add(position);
        } else {
            holder.checkedIcon.setImageResource(R.drawable.ic_checked_unpress);
            // Removal goes through equals on the bean; a tap that deselects removes the bean added
            // by the previous tap.
            selectedPositions.remove(position);
        }
        // Returning true marks the child click as handled.
        return true;
    }
}
