/*
 * Lists a company's products in a pull-to-refresh RecyclerView, opens a product's detail on tap,
 * and in edit mode offers add and delete. Every load goes through loadProducts, which replaces the
 * whole adapter list or installs an error view. It runs at start, on swipe refresh, and when the
 * add-product screen returns under request code 721. A delete calls the API and then removes the
 * row locally without reloading, installing the empty view if the list runs dry.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_CompanyProduct;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ProductAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.AddProductActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class CompanyProductListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener<Data_CompanyProduct>,
        BaseQuickAdapter.OnItemClickListener<Data_CompanyProduct> {
    @BindView(R.id.ry_product)
    RecyclerView ryProduct;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    /**
     * Read from the intent once; every load and the add-product screen use it.
     */
    private String enterpId;
    /**
     * Sets the add icon, the adapter's mode and the edit flag handed to
     * ComPanyProductDetailActivity.
     */
    private boolean isEdit;
    private ProductAdapter productAdapter;
    private View emptyView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("企业产品");
        enterpId = getIntent().getStringExtra("enterpId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Outside edit mode the title-bar icon is left as the layout defines it; only edit mode
        // sets the add image and shows the icon.
        if (isEdit) {
            ivEditorTitlebar1.setImageResource(R.drawable.tianjia);
            ivEditorTitlebar1.setVisibility(View.VISIBLE);
        }
        ryProduct.setLayoutManager(new LinearLayoutManager(this));
        ryProduct.setHasFixedSize(true);
        productAdapter = new ProductAdapter(isEdit);
        ryProduct.setAdapter(productAdapter);
        // The activity handles both row taps and child-view taps; the child-view taps serve the
        // delete icon.
        productAdapter.setOnItemChildClickListener(this);
        productAdapter.setOnItemClickListener(this);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(this);
        loadProducts();
    }

    /**
     * Writes exactly the "enterpId" and "isEdit" extras that initData reads back.
     */
    public static void start(Activity context, String enterpId, boolean isEdit) {
        Intent intent = new Intent(context, CompanyProductListActivity.class);
        intent.putExtra("enterpId", enterpId);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_product;
    }


    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor_titlebar1:
                // Request code 721 makes onActivityResult reload the list when the add screen
                // closes.
                AddProductActivity.start(this, enterpId, 721);
                break;
        }
    }

    private void loadProducts() {
        // loadProducts runs again on every refresh, so the dialog is created once and reused by
        // later loads.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance()
                .getCompanyProducts(enterpId, new ApiSubscriber<List<Data_CompanyProduct>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the refresh spinner and the dialog are stopped on failure as well
                        // as on success, so a failed pull-to-refresh does not leave the spinner
                        // running.
                        refreshLayout.setRefreshing(false);
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                        // A new error view is inflated on every failure and set as the adapter's
                        // empty view; the list data already in the adapter is not cleared here.
                        View errorView = getLayoutInflater().inflate(R.layout.layout_error_view,
                                                                     (ViewGroup) getWindow()
                                                                             .getDecorView(),
                                                                     false);

                        errorView.setVisibility(View.VISIBLE);
                        productAdapter.setEmptyView(errorView);
                    }

                    @Override
                    public void onNext(List<Data_CompanyProduct> data_companyProducts) {
                        handleProducts(data_companyProducts);
                    }

                    public void handleProducts(List<Data_CompanyProduct> data_companyProducts) {
                        refreshLayout.setRefreshing(false);
                        loadingDialog.dismiss();
                        // The empty view is inflated once and reused here and after deletes.
                        // Every result, empty or not, replaces the adapter data through setNewData.
                        if (data_companyProducts.size() == 0) {
                            if (emptyView == null) {
                                emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view,
                                                                        (ViewGroup) getWindow()
                                                                                .getDecorView(),
                                                                        false);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            productAdapter.setEmptyView(emptyView);
                            productAdapter.setNewData(data_companyProducts);
                        } else {
                            productAdapter.setNewData(data_companyProducts);
                        }

                    }
                }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<Data_CompanyProduct, ? extends BaseViewHolder> adapter, View view,
            int position) {
        // Only the delete icon is handled; other child views with click listeners fall through.
        switch (view.getId()) {
            case R.id.iv_delete:
                // The id and position are read at tap time and used after the network call
                // returns, so the position refers to the row as it was when tapped.
                deleteProduct(adapter.getItem(position)
                                      .getProduct_id(), position);
                break;
        }
    }

    private void deleteProduct(String productId, int position) {
        // This dialog is kept separate from loadingDialog and created once, so its text stays
        // distinct from the loading text.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, "删除中...");
        }
        progressDialog.show();
        this.subscription.add(ApiManager.getInstance()
                .deleteProduct(productId,
                                       new ApiSubscriber() {
                                           @Override
                                           public void onCompleted() {
                                           }

                                           @Override
                                           public void onError(Throwable e) {
                                               progressDialog.dismiss();
                                               ErrorHandler.handleError(e);
                                           }

                                           @Override
                                           public void onNext(Object result) {
                                               progressDialog.dismiss();
                                               // Only the local row is removed; no reload follows
                                               // the delete.
                                               productAdapter.remove(position);
                                               // When the delete leaves no items, the same empty
                                               // view used by an empty load is installed.
                                               if (productAdapter.getItemCount() == 0) {
                                                   if (emptyView == null) {
                                                       emptyView = getLayoutInflater().inflate(
                                                               R.layout.layout_empty_view,
                                                               (ViewGroup) getWindow().getDecorView(),
                                                               false);
                                                       emptyView.setVisibility(View.VISIBLE);
                                                   }
                                                   productAdapter.setEmptyView(emptyView);
                                               }
                                           }
                                       }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so any return from the add screen, even a cancel,
        // triggers a full reload.
        if (requestCode == 721) {
            loadProducts();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_CompanyProduct, ? extends BaseViewHolder> adapter, View view,
            int position) {
        // The edit flag carries over, so the detail screen shows its edit icons only when this
        // list is in edit mode.
        ComPanyProductDetailActivity.start(this, adapter.getItem(position)
                .getProduct_id(), isEdit);
    }

    @Override
    public void onRefresh() {
        loadProducts();
    }
}
