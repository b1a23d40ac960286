/*
 * Lists certificates (type 0) or practice activities (any other type) for queryId and reloads them
 * every time the screen resumes. In edit mode the title-bar add icon is shown and opens
 * AddCertificateActivity. A row's delete icon asks for confirmation, calls the matching delete
 * endpoint, and removes the row only after the server succeeds. Tapping a row opens
 * CertificateDetailActivity with the same type and edit flag. Loads and deletes share one lazily
 * created LoadingDialog through showLoading and hideLoading.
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
import com.tordetor.tordetor.Data.RequestData.Data_Certificate;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.CertificateAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class CertificateListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener<Data_Certificate>, BaseQuickAdapter.OnItemClickListener<Data_Certificate> {
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private CertificateAdapter adapter;
    /**
     * Passed unchanged to whichever list endpoint the type selects.
     */
    private String queryId;
    private boolean editMode;
    /**
     * Created on the first delete tap and reused, so its message keeps the wording chosen by type
     * at creation.
     */
    private ConfirmDialog confirmDialog;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    /**
     * 0 selects certificates; any other value selects practice activities for the title, the
     * endpoints and the confirm text.
     */
    private int type;

    public static void start(Activity activity, int type, boolean editMode, String queryId) {
        Intent intent = new Intent(activity, CertificateListActivity.class);
        intent.putExtra("isEdit", editMode);
        intent.putExtra("queryId", queryId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ivEditorTitlebar1.setImageResource(R.drawable.tianjia);
        editMode = getIntent().getBooleanExtra("isEdit", false);
        queryId = getIntent().getStringExtra("queryId");
        type = getIntent().getIntExtra("type", 0);
        tvCenterTitlebar1.setText(type == 0 ? "证书" : "实践活动");
        ivEditorTitlebar1.setVisibility(editMode ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The adapter receives editMode, so row rendering can depend on the same flag that
        // controls the add icon.
        adapter = new CertificateAdapter(this, editMode);
        recyclerView.setAdapter(adapter);
        // Binding the adapter to the RecyclerView gives the layout-id form of setEmptyView, used
        // in the load callbacks, a view to inflate into.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }


    /**
     * Loading here rather than in initData refreshes the list after returning from the add or
     * detail screens, at the cost of one request on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCertificates();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificatelist;
    }


    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor_titlebar1:
                AddCertificateActivity.start(this, type);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_Certificate, ? extends BaseViewHolder> adapter, View view, int position) {
        // Concatenating with "" turns the id into a String for the detail screen's extra.
        CertificateDetailActivity.start(this, type, adapter.getItem(position).getCatti_id() + "", editMode);
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter<Data_Certificate, ? extends BaseViewHolder> adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog("提示", "确认删除该"+(type == 0 ? "证书" : "实践活动")+"吗?", this);
                }
                // A new callback is set on every tap, so onConfirm captures this tap's position
                // and adapter rather than an earlier one's.
                confirmDialog.setCallback(new ConfirmCallback() {
                    @Override
                    protected void onCancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    protected void onConfirm() {
                        confirmDialog.dismiss();
                        // The id is read at confirm time, and the row stays in place until the
                        // delete request succeeds.
                        deleteCertificate(position, adapter.getItem(position).getCatti_id() + "");
                    }
                });
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * position is the adapter index captured at tap time; onNext removes the row at that index.
     */
    private void deleteCertificate(final int position, String cattiId) {
        showLoading();
        // Uses deleteCertificate for type 0 and deleteActivity otherwise; both callbacks handle
        // results the same way.
        subscription.add(type == 0 ? ApiManager.getInstance().deleteCertificate(cattiId, new ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object response) {
                hideLoading();
                // Removes the row locally instead of reloading the whole list.
                adapter.remove(position);
            }

        }) : ApiManager.getInstance().deleteActivity(cattiId, new ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object response) {
                hideLoading();
                adapter.remove(position);
            }

        }));
    }

    private void loadCertificates() {
        showLoading();
        // Uses getCertificates for type 0 and getCertificatesByQuery otherwise; both callbacks
        // render results the same way.
        subscription.add(type == 0 ? ApiManager.getInstance().getCertificates(queryId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
                // On failure the error layout becomes the empty view, which only appears if the
                // adapter has no rows.
                adapter.setEmptyView(R.layout.layout_error_view);
            }

            @Override
            public void onNext(Object o) {
                showCertificates((List<Data_Certificate>) o);
            }

            private void showCertificates(List<Data_Certificate> list) {
                hideLoading();
                // An empty result clears the old rows and sets the empty view.
                if (list.isEmpty()) {
                    adapter.setNewData(list);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(list);
                }
            }
        }) : ApiManager.getInstance().getCertificatesByQuery(queryId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
                adapter.setEmptyView(R.layout.layout_error_view);
            }

            @Override
            public void onNext(Object o) {
                showCertificates((List<Data_Certificate>) o);
            }

            private void showCertificates(List<Data_Certificate> list) {
                hideLoading();
                // Same handling as the other branch: an empty list clears the rows and shows the
                // empty layout.
                if (list.isEmpty()) {
                    adapter.setNewData(list);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(list);
                }
            }
        }));

    }

    /**
     * Creates the dialog without custom text on first use and reuses it for every later load and
     * delete.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
