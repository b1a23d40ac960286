/*
 * Edits one project experience entry, with project name, job name, start and stop times and URL,
 * as the ProjectEditView of ProjectEditPresenter. Taps are routed to the presenter, which loads,
 * saves or deletes the project and pushes values back through the setters; the getters let it read
 * what the user entered. The delete button asks for confirmation first, and the error view, when
 * shown, retries loading on tap. Activity results are forwarded to the presenter after the base
 * class has seen them.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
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
import com.tordetor.tordetor.mvp.home.presenter.ProjectEditPresenter;
import com.tordetor.tordetor.mvp.home.view.ProjectEditView;
import com.tordetor.tordetor.utils.ToastUtils;

public class EditProjectExperienceActivity extends BaseActivity implements ProjectEditView {

    private ProjectEditPresenter presenter;
    /**
     * Created on the first delete tap; its callback is set again on every tap.
     */
    private ConfirmDialog deleteDialog;

    @BindView(R.id.et_projectName)
    EditText etProjectName;
    @BindView(R.id.et_jobName)
    EditText etJobName;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRight;
    @BindView(R.id.tv_selectStartTime)
    TextView tv_start;
    @BindView(R.id.tv_selectStopTime)
    TextView tv_stop;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.iv_complate_resutl)
    ImageView ivCompalte;
    @BindView(R.id.ll_errorView)
    LinearLayout emptView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("项目经验");
        // The title bar save text is hidden, leaving btn_conplete as the visible way to save; both
        // call presenter.save().
        tvRight.setVisibility(View.GONE);

        presenter = new ProjectEditPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_experience;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id
            .rl_project_result, R.id.btn_delete, R.id.ll_errorView, R.id.tv_selectStartTime, R
            .id.tv_selectStopTime, R.id.btn_conplete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                // Closes without involving the presenter or setting a result.
                finish();
                break;
            case R.id.tv_right_titlebar2:
                presenter.save();
                break;
            case R.id.rl_project_result:
                presenter.startDescribeActivity();
                break;
            case R.id.btn_delete:
                if (deleteDialog == null) {
                    deleteDialog = new ConfirmDialog("提示", "确定要删除此项目经验吗?", this);
                }

                // The right button confirms: the dialog closes and presenter.delete() runs; the
                // left button only closes it.
                deleteDialog.setCallback(new ConfirmCallback() {
                    @Override
                    protected void onLeftClick() {
                        deleteDialog.cancel();
                    }

                    @Override
                    protected void onRightClick() {
                        deleteDialog.cancel();
                        presenter.delete();
                    }
                });
                deleteDialog.show();
                break;
            case R.id.ll_errorView:
                // Tapping the error view retries the load.
                presenter.loadProject();
                break;
            case R.id.tv_selectStartTime:
                // Both time pickers are given the title bar's parent view as their container.
                presenter.showStartTimePicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
            case R.id.tv_selectStopTime:
                presenter.showEndTimePicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
            case R.id.btn_conplete:
                presenter.save();
                break;
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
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
        // Uses hide(), keeping the dialog so a later showLoading() shows the same instance; needs
        // showLoading to have run first.
        loadingDialog.hide();
    }

    @Override
    public void setProjectName(String name) {
        etProjectName.setText(name);
    }

    @Override
    public String getProjectName() {
        // Returned as typed, without trim(), unlike the job name, URL and times.
        return etProjectName.getText().toString();
    }

    @Override
    public void setJobName(String name) {
        etJobName.setText(name);
    }

    @Override
    public String getJobName() {
        return etJobName.getText().toString().trim();
    }

    @Override
    public void setUrl(String url) {
        etUrl.setText(url);
    }

    @Override
    public String getUrl() {
        return etUrl.getText().toString().trim();
    }

    @Override
    public void setCompleteVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden mark takes no space in the layout.
        ivCompalte.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStartTime(String time) {
        tv_start.setText(time);
    }

    @Override
    public String getStartTime() {
        return tv_start.getText().toString().trim();
    }

    @Override
    public void setStopTime(String time) {
        tv_stop.setText(time);
    }

    @Override
    public String getStopTime() {
        return tv_stop.getText().toString().trim();
    }

    @Override
    public void setEmptyViewVisible(boolean visible) {
        // Shows or hides ll_errorView, the same view whose tap calls loadProject().
        emptView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unlike the profile screen, the presenter here gets the result without the activity
        // argument.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
