/*
 * Shows one education record fetched by queryId. When opened with isEdit, it also lets the user
 * edit the record's photos, edit its text or unbind it. loadDetail fills the text views, the
 * horizontal photo list and the educationId and imgArrBeans fields from the response. The edit
 * buttons pass those values to their editors under request codes 1716 and 1717, and
 * onActivityResult applies whatever comes back with ResultCodes.EDIT_SUCCESS without reloading.
 * Unbinding asks for confirmation through ConfirmDialog, then calls deleteEducationRecord and
 * closes the screen on success.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.Data.RequestData.Data_UserEducationDetail;
import com.tordetor.tordetor.Data.RequestData.ImgArrBean;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.CertificateImageAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.ViewPhotosActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;

public class EducationDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<ImgArrBean> {


    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.btn_unbind)
    Button unBind;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.iv_edit_pic)
    ImageView ivEditPic;
    @BindView(R.id.iv_edit_content)
    ImageView ivEditContent;

    /**
     * Used only to fetch the detail. The record's own id comes separately in the response and is
     * kept in educationId.
     */
    private String queryId;
    private CertificateImageAdapter imgAdapter;
    /**
     * Last known photo list. It is set from the detail response, replaced by the photo editor's
     * result, and handed to that editor on the next click.
     */
    private ArrayList<ImgArrBean> imgArrBeans;
    /**
     * Stays 0 until loadDetail succeeds, so an edit or unbind before then sends "0". After a load
     * of id 12, the editors and the delete call receive "12".
     */
    private int educationId;
    /**
     * Created on the first unbind click and reused; its callback is set again on every click.
     */
    ConfirmDialog confirmDialog;



    /**
     * isEdit only decides whether the two edit icons and the unbind button are visible; every
     * other view is shown either way.
     */
    public static void start(Activity activity, String queryId, boolean isEdit) {
        Intent intent = new Intent(activity, EducationDetailActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("isEdit", isEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("学历");
        tvRightTitlebar2.setVisibility(View.GONE);
        queryId = getIntent().getStringExtra("queryId");
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        ivEditPic.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ivEditContent.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        unBind.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_detail;
    }

    @OnClick({R.id.iv_edit_pic, R.id.iv_edit_content, R.id.iv_back_titlebar2,R.id.btn_unbind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_pic:
                // Request code 1716 must match the case in onActivityResult that reads the
                // returned photo list.
                ProfessionalProfileEditPicActivity.start(this, 3, "" + educationId, imgArrBeans, 1716);
                break;
            case R.id.iv_edit_content:
                // The current text is read from the views rather than the response, so values
                // already changed by an earlier edit are passed on.
                EditEducationContentActivity.start(this, "" + educationId, tvSchool.getText().toString(), tvDegree.getText().toString(), tvDescribe.getText().toString(), 1717);
                break;
            case R.id.btn_unbind:
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog("提示", "确认解绑学历吗?", this);
                }
                confirmDialog.setCallback(new ConfirmCallback() {
                    @Override
                    protected void onCancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    protected void onConfirm() {
                        confirmDialog.dismiss();
                        deleteEducation();
                        
                    }
                });
                confirmDialog.show();
                break;
            case R.id.iv_back_titlebar2:
                finish();
            default:
                break;
        }
    }

    /**
     * Shared by loadDetail and deleteEducation; the dialog is created once, without a message, and
     * reused.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Checks for null so it can be called even if showLoading never ran.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void loadDetail() {
        showLoading();
        subscription.add(ApiManager.getInstance().getEducationDetail(
                queryId,
                new ApiSubscriber() {
                   @Override
                   public void onCompleted() {
                       
                   }

                   @Override
                   public void onError(Throwable throwable) {
                      hideLoading();
                      // The error view is shown only here; nothing in this class hides it again.
                      llErrorView.setVisibility(View.VISIBLE);
                      ErrorHandler.handleError(throwable); 
                   }

                   @Override
                   public void onNext(Object response) {
                       showDetail((Data_UserEducationDetail)response);
                   }
               
                   // Builds a new layout manager and adapter from the response, so imgAdapter
                   // stays null until the first successful load.
                   private void showDetail(Data_UserEducationDetail data) {
                    hideLoading();
                    ry.setLayoutManager(new LinearLayoutManager(EducationDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    ry.setHasFixedSize(true);
                    imgAdapter = new CertificateImageAdapter(EducationDetailActivity.this, data.getImg_arr());
                    imgAdapter.setOnItemClickListener(EducationDetailActivity.this);
                    ry.setAdapter(imgAdapter);
    
                    tvDescribe.setText(data.getDescribe());
                    tvSchool.setText(data.getSchool_name());
                    tvDegree.setText(data.getDegree());
                    // This same list object backs the adapter and is later handed to the photo
                    // editor.
                    imgArrBeans = (ArrayList<ImgArrBean>) data.getImg_arr();
                    educationId = data.getEducation_id();
                   } 
                }
        ));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<ImgArrBean, ? extends BaseViewHolder> adapter, View view, int position) {
        // Opens the viewer with the tapped image's getMax() value.
        ImgArrBean bean = adapter.getItem(position);
        ViewPhotosActivity.start(this, bean.getMax());
    }

    /**
     * Sends educationId as a string. On success it shows a toast and closes the screen without
     * setting a result.
     */
    private void deleteEducation() {
        showLoading();
        subscription.add(ApiManager.getInstance().deleteEducationRecord(
                educationId + "",
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        ErrorHandler.handleError(throwable);
                    }

                    @Override
                    public void onNext(Object response) {
                        hideLoading();
                        ToastUtils.showToast(EducationDetailActivity.this, "删除成功");
                        finish();
                    }
                }
        ));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, including a cancelled editor, leave the screen unchanged.
        if (resultCode == ResultCodes.EDIT_SUCCESS) {
            switch (requestCode) {
                case 1716:
                    // The photo editor returns its list under "imgArrBeen", and setNewData swaps
                    // it into the existing adapter.
                    imgArrBeans = data.getParcelableArrayListExtra("imgArrBeen");
                    imgAdapter.setNewData(imgArrBeans);
                    break;
                case 1717:
                    // These keys match what EditEducationContentActivity puts in its result,
                    // including "describe" for the description.
                    String school = data.getStringExtra("school");
                    String degree = data.getStringExtra("degree");
                    tvDegree.setText(degree);
                    tvSchool.setText(school);
                    String describe = data.getStringExtra("describe");
                    tvDescribe.setText(describe);
                default:
                    break;
            }
        }
    }
}
