/*
 * Shows one archive's works in a two-column grid and fetches them from the server each time the
 * screen resumes. The launch extras queryId and isEdit decide which works are fetched, whether the
 * add icon is shown and whether the adapter runs in edit mode. Tapping a card opens its detail.
 * Tapping a card's delete icon goes through a shared confirm dialog before deleteProduction calls
 * the server and drops the row locally. loadProductions and deleteProduction share the inherited
 * loading dialog and subscription holder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Production;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ProductionAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

/**
 * 作品展示
 */
public class ProductionListActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener<Data_Production>,
        BaseQuickAdapter.OnItemClickListener<Data_Production> {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.iv_editor2_titlebar1)
    ImageView ivEditor2Titlebar1;

    /**
     * Created in initData. The load, delete and click paths all read and change rows through it.
     */
    ProductionAdapter adapter;
    private String queryId;
    private boolean isEditMode;
    /**
     * Created on the first delete tap and reused afterwards; its callback is replaced on every
     * tap.
     */
    ConfirmDialog deleteDialog;

    /**
     * Launches the list screen. The extra keys here must match the ones initData reads, and isEdit
     * turns on the add icon and the adapter's edit mode.
     */
    public static void start(Activity activity,String queryId,boolean isEdit) {
        Intent intent = new Intent(activity, ProductionListActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("isEdit", isEdit);
        activity.startActivity(intent);
    }

    @Override protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("档案作品展示");

        Intent intent = getIntent();
        queryId = intent.getStringExtra("queryId");
        // A missing isEdit extra falls back to view-only mode.
        isEditMode = intent.getBooleanExtra("isEdit",false);
        ivEditorTitlebar1.setImageResource(R.drawable.tianjia);
        // The add icon is hidden outside edit mode, so the add branch of onClick can only fire in
        // edit mode.
        ivEditorTitlebar1.setVisibility(isEditMode?View.VISIBLE:View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        adapter = new ProductionAdapter(this, isEditMode);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Attaches the adapter to this list; the layout-id form of setEmptyView used after loading
        // needs the adapter bound first.
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override protected void onResume() {
        super.onResume();

        // Reloading on every resume makes works added or changed on screens opened from here show
        // up when the user returns.
        loadProductions();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_production_list;
    }

    @OnClick({ R.id.iv_back_titlebar1,  R.id.iv_editor_titlebar1 }) public void onClick(
            View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor_titlebar1:
                IncreaseProductionActivity.launch(this);
                break;
        }
    }

    @Override public void onItemClick(BaseQuickAdapter<Data_Production, ? extends BaseViewHolder> adapter, View view, int position) {
        // The detail screen gets the production id as a string and the same edit-mode flag this
        // list was opened with.
        ProductionDetailActivity.launch(this,String.valueOf(adapter.getItem(position).getProduction_id()),isEditMode);
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter<Data_Production, ? extends BaseViewHolder> adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                if (deleteDialog == null) {
                    deleteDialog = new ConfirmDialog("提示",
                            "确认删除该作品吗?", this);
                }
                // The callback is set again on every tap so that the confirm button deletes the
                // item at this tap's position, not at the position from the first dialog.
                deleteDialog.setCallback(new ConfirmCallback() {
                    @Override
                    protected void onCancelClick() {
                        deleteDialog.dismiss();
                    }


                    @Override
                    protected void onConfirmClick() {
                        deleteDialog.dismiss();
                        deleteProduction(String.valueOf(adapter.getItem(position)
                                .getProduction_id()), position);
                    }
                });
                deleteDialog.show();
                break;
        }
    }

    private void showLoadingDialog() {
        // loadingDialog is inherited; it is created once and then reused by every load and delete.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        loadingDialog.show();
    }

    private void hideLoadingDialog() {
        // The null check lets this run even if no dialog was ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void loadProductions() {
        showLoadingDialog();
        // The request is added to the inherited subscription holder. onCompleted does nothing, so
        // the dialog is closed in onError and onProductionsLoaded instead.
        subscription.add(ApiManager.getInstance().getProductions(queryId, new ApiSubscriber<List<Data_Production>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                ErrorHandler.handleError(e);
                // On failure the error layout becomes the adapter's empty view, which the list
                // shows while it holds no rows.
                adapter.setEmptyView(R.layout.layout_error_view);
            }

            @Override
            public void onNext(List<Data_Production> productions) {
                onProductionsLoaded(productions);
            }

            public void onProductionsLoaded(List<Data_Production> productions) {
                hideLoadingDialog();
                // A null list would throw here. An empty result clears rows from an earlier load
                // and sets the empty view.
                if (productions.isEmpty()) {
                    adapter.setNewData(productions);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(productions);
                }
            }
        }));
    }

    /**
     * Deletes on the server, then removes the row at the position captured when its delete icon
     * was tapped, without reloading the whole list. On failure the row stays.
     */
    private void deleteProduction(String id, final int position) {
        showLoadingDialog();
        subscription.add(
                ApiManager.getInstance().deleteProduction(id, new ApiSubscriber<Object>() {

                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        hideLoadingDialog();
                        ErrorHandler.handleError(e);
                    }

                    @Override public void onNext(Object o) {
                        hideLoadingDialog();
                        adapter.remove(position);
                    }
                }));
    }
}
