/*
 * Shows the verification state of an ID card record and, for pending or approved records, the
 * front and back card images fetched for the record id passed in the launch intent. initData reads
 * the extras and picks a branch from the status string. The pending and approved branches call
 * loadIdCard with 1 or 2, and that number later sets the status icon, title text and colour. The
 * failed branch only shows a failure image. The resubmit button appears only when the caller
 * passed isEdit, and it hands queryId to the upload screen before closing this one.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.Data_IdentityImg;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;

public class IdCardDetailActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivAbout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.ll)
    LinearLayout llOperation;
    @BindView(R.id.iv_case)
    ImageView ivCase;
    @BindView(R.id.iv_identify_body)
    ImageView ivIdentifyBody;
    @BindView(R.id.iv_indentify_back)
    ImageView ivIndentifyBack;
    @BindView(R.id.iv_statue1)
    ImageView ivStatue1;
    /**
     * Record id from the "queryId" extra; used both for the image request and as the argument when
     * resubmitting.
     */
    private String queryId;

    /**
     * Puts in the three extras that initData reads back by the same keys; status must equal one of
     * the three strings matched there for any content to appear.
     */
    public static void launch(Activity activity, boolean isEdit, String status, String queryId) {
        Intent intent = new Intent(activity, IdCardDetailActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("身份证信息");
        ivAbout.setImageResource(R.drawable.guanyu);
        ivAbout.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        queryId = intent.getStringExtra("queryId");
        boolean isEdit = intent.getBooleanExtra("isEdit", false);
        // The status string chooses the branch; a value matching none of the cases makes no
        // request and changes nothing beyond the title bar.
        switch (intent.getStringExtra("status")) {
            case "认证中":
                // 1 stands for the pending state and 2 for approved; showImages treats any value
                // other than 1 as approved.
                loadIdCard(1);
                btnSubmit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                break;
            case "认证通过":
                loadIdCard(2);
                btnSubmit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                break;
            case "认证失败":
                // A failed record fetches nothing; only the failure image and, when editable, the
                // resubmit button are shown.
                ivCase.setVisibility(View.VISIBLE);
                ivCase.setImageResource(R.drawable.archive_place_butongguo);
                btnSubmit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_idcard;
    }

    /**
     * Creates the loading dialog once and reuses it; it is dismissed in onError or at the start of
     * showImages, since onCompleted does nothing. The request is added to subscription.
     */
    private void loadIdCard(final int status) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getIdentityImg(queryId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // On failure the error view is made visible and the operation area is left in its
                // layout state.
                llErrorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Object object) {
                showImages(((Data_IdentityImg) object), status);
            }

            public void showImages(Data_IdentityImg data, int status) {
                loadingDialog.dismiss();
                llOperation.setVisibility(View.VISIBLE);
                // Status 1 gives the in-progress icon and primary-colour title; status 2 gives the
                // passed icon, the approved text and green #03a935.
                ivStatue1.setImageResource(status == 1 ? R.drawable.archive_renzhengzhong : R.drawable.archive_tongguo);
                tvTitle.setText(status == 1 ? "资料认证中" : "资料已通过审核");
                tvTitle.setTextColor(status == 1 ?
                        ContextCompat.getColor(MyApplication.getAppContext(), R.color.colorPrimary) : Color.parseColor("#03a935"));

                // Front and back paths come from the response and go through loadImage separately,
                // so if one fails it falls back to the placeholder without affecting the other.
                String front = data.getJust_img();
                String back = data.getVersa_img();
                loadImage(front, ivIdentifyBody);
                loadImage(back, ivIndentifyBack);
            }
        }));
    }

    /**
     * Glide parses the path as a URI, loads it into the view and shows the placeholder drawable if
     * the load fails.
     */
    private void loadImage(String path, ImageView imageView) {
        Glide.with(this).load(Uri.parse(path)).error(R.drawable.xiangqing_zhanwei).into(imageView);
    }

    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                this.finish();
                break;
            case R.id.iv_editor_titlebar1:
                // The info icon opens a tip dialog with no buttons set; it closes through the
                // dialog's default dismissal.
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage(R.string.idcard_tip)
                        .show();
                break;
            case R.id.btn_submit://重新提交
                // Opens the upload screen for the same record and finishes this one, so Back does
                // not return to the old status view.
                UpLoadCardActivity.start(this, queryId);
                finish();
                break;
        }
    }
}
