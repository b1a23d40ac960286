/*
 * Runs a form for one work-experience entry. initData builds a WorkExperiencePresenter from this
 * activity, the launching Intent and the inherited subscription. From then on, the save, describe,
 * date, retry and confirmed-delete actions, and every child-screen result, go to that presenter.
 * The presenter drives the screen back through the view methods: it reads trimmed company, job and
 * date text, fills those fields, toggles the completion icon and the error view, and shows or
 * hides the loading dialog. The presenter is set only in initData, so the click and result
 * handlers rely on initData having run first.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.WorkExperiencePresenter;
import com.tordetor.tordetor.mvp.home.view.WorkExperienceView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * Screen for editing one work-experience entry. The presenter reads and writes the form only
 * through the WorkExperienceView methods below.
 */
public class EditJobExperienceActivity extends BaseActivity implements WorkExperienceView {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRight;
    @BindView(R.id.et_companyname_jobexperience)
    EditText etCompanynameJobexperience;
    @BindView(R.id.et_jobname_jobxperience)
    EditText etJobnameJobxperience;
    @BindView(R.id.iv_companycontent_jobexperience)
    ImageView ivcompletecontent;
    @BindView(R.id.tv_selectStartTime)
    TextView tv_start;
    @BindView(R.id.tv_selectStopTime)
    TextView tv_stop;
    @BindView(R.id.ll_errorView)
    LinearLayout emptyView;
    private WorkExperiencePresenter presenter;
    /**
     * Built on the first delete tap and kept for later taps. The callback is set again on every
     * tap, and both callbacks close the dialog before doing anything else.
     */
    private ConfirmDialog deleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_experience;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.rl_jobcontent_jobxperience, R.id.btn_conplete, R.id.tv_right_titlebar2, R.id.tv_selectStartTime, R.id.tv_selectStopTime, R.id.btn_delete, R.id.ll_errorView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                // Runs the same save as the complete button, although initData hides this
                // title-bar item.
                presenter.saveExperience();
                break;
            case R.id.rl_jobcontent_jobxperience:
                presenter.openDescribe();
                break;
            case R.id.ll_errorView:
                // The retry hides the error view; a failed reload shows it again.
                setErrorVisible(false);
                presenter.loadExperience();
                break;
            case R.id.tv_selectStartTime:
                // The picker receives the layout that holds the title bar's right item; that item
                // being GONE does not change its parent.
                presenter.pickStartTime((ViewGroup) tvRight.getParent());
                break;
            case R.id.tv_selectStopTime:
                presenter.pickEndTime((ViewGroup) tvRight.getParent());
                break;
            case R.id.btn_conplete:
                presenter.saveExperience();
                break;
            case R.id.btn_delete:
                if (deleteDialog == null) {
                    deleteDialog = new ConfirmDialog("提示","确认要删除这条工作经历？",this);
                }
                deleteDialog.setCallback(new ConfirmCallback(){
                    @Override
                    protected void onCancel() {
                        deleteDialog.cancel();
                    }

                    @Override
                    protected void onConfirm() {
                        deleteDialog.cancel();
                        // Deletion is requested only after the user confirms, and the dialog is
                        // already closed by then.
                        presenter.deleteExperience();
                    }
                });
                deleteDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request or result code, so telling them apart is
        // the presenter's job.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("工作经历");
        tvRight.setVisibility(View.GONE);
        // The presenter is created last, after the title is set and the right item is hidden.
        presenter = new WorkExperiencePresenter(this, this, getIntent(), subscription);
    }

    @Override
    public void showToast(@NonNull String content) {
        ToastUtils.showToast(this, content);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "请求中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Call only after showLoading, which is where the dialog is first created.
        loadingDialog.dismiss();
    }

    @Override
    @NonNull
    public String getCompanyName() {
        // The text is trimmed, so a field holding only spaces reads as an empty string; the other
        // getters trim the same way.
        return etCompanynameJobexperience.getText().toString().trim();
    }

    @Override
    public void setCompanyName(@NonNull String Name) {
        etCompanynameJobexperience.setText(Name);
    }

    @Override
    @NonNull
    public String getJobName() {
        return etJobnameJobxperience.getText().toString().trim();
    }

    @Override
    public void setJobName(@NonNull String jobName) {
        etJobnameJobxperience.setText(jobName);
    }

    @Override
    public void setCompleteVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden icon takes no room in the row.
        ivcompletecontent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public String getStartTime() {
        // Reads back the text last written by setStartTime, trimmed.
        return tv_start.getText().toString().trim();
    }

    @Override
    public void setStartTime(@NonNull String date) {
        tv_start.setText(date);
    }

    @Override
    public void setStopTime(@NonNull String date) {
        tv_stop.setText(date);
    }

    @NonNull
    @Override
    public String getStopTime() {
        return tv_stop.getText().toString().trim();
    }

    @Override
    public void setErrorVisible(boolean visible) {
        // The same layout is also the retry control: tapping it hides it and reloads.
        emptyView.setVisibility(visible ? View.VISIBLE :
                View.GONE);
    }
}
