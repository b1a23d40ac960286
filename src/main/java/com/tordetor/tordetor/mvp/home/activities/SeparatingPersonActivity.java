/*
 * Shows one departed person's record: a header with avatar, name and an evaluate icon, with a list
 * of record rows below. initData reads the title and queryId extras and calls loadRecords.
 * loadRecords fetches the record for queryId behind a loading dialog and fills both the header and
 * the adapter. Evaluation screens open with request code 651 from the header icon and 652 from a
 * row. onActivityResult uses the code to decide what to update when a screen reports success, and
 * the row path keeps its callback in resultCallback until then.
 */
package com.tordetor.tordetor.mvp.home.activities;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_UserDimissionRecord;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.DimissionRecordAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.callback.ExpandCallback;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.List;

/**
 * 离职人员信息
 */
public class SeparatingPersonActivity extends BaseActivity implements DimissionRecordAdapter.DimissionRecordListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.ry_record)
    RecyclerView ryRecord;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_appraise)
    ImageView ivAppraise;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;

    private DimissionRecordAdapter adapter;
    private String queryId;
    /**
     * Callback of the row whose evaluation was opened last. A newer onEvaluate call replaces it,
     * so only the latest row is told on return.
     */
    private ExpandCallback resultCallback;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        queryId = intent.getStringExtra("queryId");
        tvCenterTitlebar2.setText(title);
        tvRightTitlebar2.setVisibility(View.GONE);

        ryRecord.setHasFixedSize(true);
        ryRecord.setLayoutManager(new LinearLayoutManager(this));

        adapter = new DimissionRecordAdapter();
        adapter.setListener(this);
        ryRecord.setAdapter(adapter);

        loadRecords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_separting_person;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * 加载离职相关信息记录
     */
    private void loadRecords() {
        // The dialog is created once and reused if the records load again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getDimissionRecord(queryId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the list stays empty, the error layout is shown and the exception
                // message appears as a toast.
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.VISIBLE);
                ToastUtils.showToast(SeparatingPersonActivity.this, e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                onRecordLoaded((Data_UserDimissionRecord) o);
            }

            public void onRecordLoaded(Data_UserDimissionRecord record) {
                loadingDialog.dismiss();
                Data_UserDimissionRecord.UserInfoBean user = record.getUserInfo();
                List<Data_UserDimissionRecord.RecordListBean> records = record.getRecordList();

                // The avatar is drawn as a circle. The placeholder image also stands in when the
                // URL fails to load.
                Glide.with(SeparatingPersonActivity.this)
                        .load(user.getImg_url())
                        .centerCrop()
                        .transform(new GlideCircleTransform(SeparatingPersonActivity.this))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_head_zhanwei)
                        .error(R.drawable.ic_head_zhanwei)
                        .into(ivHead);
                tvName.setText(user.getRealname());
                // The evaluate icon shows only when the user info flag is set.
                ivAppraise.setVisibility(user.isIs_materemark() ? View.VISIBLE : View.GONE);

                adapter.setNewData(records);
            }
        }));
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.iv_head, R.id.iv_appraise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.iv_head:
                // Opens the person's detail page with the same query_id, type 2 and the phone
                // number shown.
                Intent intent = new Intent(this, QlmDetailActivity.class);
                intent.putExtra("query_id", queryId);
                intent.putExtra("type", 2);
                intent.putExtra("isShowTel", true);
                startActivity(intent);
                break;
            case R.id.iv_appraise:
                // Request code 651 comes back to onActivityResult, which hides this icon on
                // success.
                EvaluationAfterLeavingOfficeActivity.start(this, queryId, 4, 0, 651);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the screen unchanged.
        if (resultCode == ResultCodes.RESULT_SUCCESS) {
            switch (requestCode) {
                case 651:
                    ivAppraise.setVisibility(View.GONE);
                    break;
                case 652:
                    // The null check covers a 652 result arriving before any row has stored its
                    // callback.
                    if (resultCallback != null) {
                        resultCallback.onExpand("");
                    }
                    break;
            }
        }
    }

    @Override
    public void onEvaluate(Data_UserDimissionRecord.RecordListBean record, ExpandCallback callback) {
        // The callback is kept so the row can be updated once the evaluation screen returns with
        // request code 652. The record's relation_id is passed along with queryId.
        resultCallback = callback;
        EvaluationAfterLeavingOfficeActivity.start(this, queryId, 5, record.getRelation_id(), 652);
    }


}
