/*
 * Lists the wage cards of the record given by queryId and lets the user delete one, add one or
 * open one's details. The list is fetched again in every onResume, so it refreshes after the add
 * or detail screens return. Each load builds a new PayCheckAdapter and sets this activity as its
 * item and child click listener. When isEdit is true, an extra item of type 1 is appended to the
 * server list as the add entry, and onItemClick skips that type. Deletion goes through a
 * ConfirmDialog created on first use and deleteWageCard, and the row is removed locally only after
 * the server call succeeds.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_WageCardList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.PayCheckAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

public class PayCheckActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemChildClickListener<Data_WageCardList.ListsBean>,
        BaseQuickAdapter.OnItemClickListener<Data_WageCardList.ListsBean> {
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    /**
     * Replaced on every successful load; it is null until the first one, which onError checks
     * before setting an empty view.
     */
    private PayCheckAdapter adapter;
    private String queryId;
    private boolean isEdit;
    /**
     * Created on the first delete tap and reused after that.
     */
    private ConfirmDialog deleteDialog;

    public static void launch(Activity activity, String queryId, boolean isEdit) {
        Intent intent = new Intent(activity, PayCheckActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("isEdit", isEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("工资卡");
        tvRightTitlebar2.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        queryId = getIntent().getStringExtra("queryId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than initData fetches the list each time the screen returns
        // to the front, for example after a card is added.
        loadWageCards(queryId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_check;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        this.finish();
    }

    private void loadWageCards(String queryId) {
        showLoading();
        subscription.add(ApiManager.getInstance().getWageCardList(queryId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error layout is set as the empty view only when an adapter exists; if the
                // first load fails there is none, and only ErrorHandler reports.
                hideLoading();
                if (adapter != null) {
                    adapter.setEmptyView(R.layout.layout_error_view);
                }
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object object) {
                showCards(((Data_WageCardList) object));
            }

            public void showCards(Data_WageCardList data) {
                hideLoading();
                if (isEdit) {
                    // Appends a type-1 item to the server list when the launcher passed isEdit;
                    // the adapter's own edit flag is taken separately from the response's is_edit
                    // field.
                    data.getLists().add(new Data_WageCardList.ListsBean(1));
                }
                adapter = new PayCheckAdapter(data.getLists(), data.isIs_edit());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(PayCheckActivity.this);
                adapter.setOnItemClickListener(PayCheckActivity.this);
            }
        }));
    }

    /**
     * Creates the shared loading dialog on first use; hideLoading does nothing if it was never
     * created.
     */
    private void showLoading() {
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

    @Override
    public void onItemChildClick(final BaseQuickAdapter<Data_WageCardList.ListsBean, ? extends BaseViewHolder> adapter,
                                 View view, final int position) {
        // bean and position are final because the confirm callback reads them later, when the
        // dialog is answered.
        final Data_WageCardList.ListsBean bean = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_unbindbankCard://删除银行卡
                if (deleteDialog == null) {
                    deleteDialog = new ConfirmDialog("提示", "确认删除该工资卡吗?", this);
                }
                // The callback is set again on every tap, so the reused dialog deletes the row
                // just tapped rather than an earlier one.
                deleteDialog.setConfirmCallback(new ConfirmCallback() {
                    @Override
                    protected void onCancel() {
                        deleteDialog.dismiss();
                    }

                    @Override
                    protected void onConfirm() {
                        deleteDialog.dismiss();
                        // The id becomes a string by joining it with ""; the row leaves the
                        // adapter only in onSuccess, and on failure the list stays as it is.
                        deleteWageCard(bean.getWagecard_id() + "", new ResultCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                adapter.remove(position);
                            }

                            @Override
                            public void onFailure(String msg) {

                            }
                        });
                    }
                });
                deleteDialog.show();
                break;
            case R.id.tv_addWageCard://新增银行卡
                // Opens the add screen with request code 161; this activity defines no
                // onActivityResult, so the new card shows up through the reload in onResume.
                AddWageCardActivity.startForResult(this, 161);
                break;
        }
    }

    /**
     * Shows the loading dialog and sends the delete request. On success it hides the dialog and
     * calls callback.onSuccess with 0. On error it hides the dialog and reports through
     * ErrorHandler without calling the callback.
     */
    private void deleteWageCard(String id, final ResultCallback callback) {
        showLoading();
        subscription.add(ApiManager.getInstance().deleteBankCard(id, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object object) {
                hideLoading();
                callback.onSuccess(0);
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_WageCardList.ListsBean, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_WageCardList.ListsBean listsBean = adapter.getItem(position);
        // Type 1 is the appended add entry and opens nothing; other rows open the detail screen by
        // card id.
        if (listsBean.getItemType() != 1) {
            WageCardDetailActivity.start(this, listsBean.getWagecard_id() + "");
        }
    }
}
