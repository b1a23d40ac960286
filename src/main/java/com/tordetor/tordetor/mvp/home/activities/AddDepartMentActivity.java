/*
 * Lets the user fill in a new department's details and leaves loading, pickers and submission to
 * AddDepartmentPresenter, with the activity acting as its AddDepartmentView. The presenter reads
 * the form through the getters here, which return the trimmed text of each field. It writes its
 * results back through setSalaryTime, setManagerName, setBuildTime, setPromiseVisible,
 * showLoading/hideLoading and showToast. The presenter is created in initData, and every click and
 * activity result is forwarded to it, so those handlers depend on initData having run first.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.AddDepartmentPresenter;
import com.tordetor.tordetor.mvp.home.view.AddDepartmentView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 添加部门页面
 */
public class AddDepartMentActivity extends BaseActivity implements AddDepartmentView{
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRight;
    @BindView(R.id.tv_choosebuildtime)
    TextView tv_buildtime;
    @BindView(R.id.et_name_editordepartment)
    EditText etName;
    @BindView(R.id.iv_compaletepromise_eeditor)
    ImageView ivCompaletepromiseEeditor;
    @BindView(R.id.et_salary_editor_department)
    EditText etSalaryEditorDepartment;
    @BindView(R.id.tv_complatesalarytime_editor)
    TextView tvSalarytime;
    @BindView(R.id.et_worktime_editor_department)
    EditText etWorktimeEditorDepartment;
    @BindView(R.id.et_xwyd_edidtor_department)
    EditText etXwydEdidtorDepartment;
    @BindView(R.id.et_worrpeoples_editordepartment)
    EditText etWorrpeoplesEditorDepartment;
    @BindView(R.id.tv_complatezhuguan_editor)
    TextView tvGaoguan;
    /**
     * Holds all of the screen's logic; the activity only passes events in and renders what comes
     * back.
     */
    private AddDepartmentPresenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("添加部门");
        // The title bar's right button is hidden here, so saving normally goes through btn_save,
        // although both ids call presenter.submit().
        tvRight.setVisibility(View.GONE);
        // The presenter is built here rather than at the field because it needs the launch intent
        // and the subscription inherited from BaseActivity.
        presenter = new AddDepartmentPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_depart_ment;
    }

    @OnClick({R.id.tv_right_titlebar2,R.id.rl_chengnuo_editor_department, R.id.rl_salartytime_editor, R.id.btn_save, R.id.rl_zhuguan_editor, R.id.iv_back_titlebar2,R.id.tv_choosebuildtime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                presenter.submit();
                break;
            case R.id.rl_chengnuo_editor_department:
                presenter.openDutyEditor();
                break;
            case R.id.tv_choosebuildtime:
                presenter.showDatePicker(getSupportFragmentManager());
                break;
            case R.id.rl_salartytime_editor:
                // The title bar's parent is handed over as the ViewGroup the salary-time picker is
                // shown in.
                presenter.showSalaryPicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
            case R.id.rl_zhuguan_editor:
                presenter.loadExecutives();
                break;
            case R.id.btn_save:
                presenter.submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its request code, so the codes used by screens the
        // presenter opens are known only inside the presenter.
        presenter.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        // The dialog is created on the first save and reused afterwards; hideLoading dismisses
        // this same instance without a null check, so it must only follow showLoading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void setPromiseVisible(boolean visible) {
        ivCompaletepromiseEeditor.setVisibility(visible ? View.VISIBLE :View.GONE);
    }

    @Override
    public void setSalaryTime(String salaryTime) {
        tvSalarytime.setText(salaryTime);
    }

    @Override
    public void setManagerName(String managerName) {
        tvGaoguan.setText(managerName);
    }

    @Override
    public String getName() {
        // These getters trim, so an entry such as " 12 " reaches the presenter as "12";
        // getSalaryTime alone returns the picker-set text untrimmed.
        return etName.getText().toString().trim();
    }

    @Override
    public String getBuildTime() {
        return tv_buildtime.getText().toString().trim();
    }

    @Override
    public String  getSalary() {
        return etSalaryEditorDepartment.getText().toString().trim();
    }

    @Override
    public String getWorkTime() {
        return etWorktimeEditorDepartment.getText().toString().trim();
    }

    @Override
    public String getSalaryTime() {
        return tvSalarytime.getText().toString();
    }

    @Override
    public String getXwyd() {
        return etXwydEdidtorDepartment.getText().toString().trim();
    }

    @Override
    public String getWorkerCount() {
        return etWorrpeoplesEditorDepartment.getText().toString().trim();
    }

    @Override
    public void setBuildTime(String data) {
        tv_buildtime.setText(data);
    }
}
