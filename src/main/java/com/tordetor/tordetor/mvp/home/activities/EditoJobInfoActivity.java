/*
 * Shows and edits job expectations (position, industry, work years, salary, city and job-seeking
 * status) as the ExpectationView of ExpectationPresenter. Each row tap asks the presenter to open
 * a picker; the salary, work years and job status pickers get the title bar's parent as their
 * container, while the position, industry and city pickers take no argument. The presenter fills
 * the rows through the setters and can read them back through the getters, and activity results
 * are forwarded to it after the base class has seen them.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.ExpectationPresenter;
import com.tordetor.tordetor.mvp.home.view.ExpectationView;
import com.tordetor.tordetor.utils.ToastUtils;

public class EditoJobInfoActivity extends BaseActivity implements ExpectationView {
    private ExpectationPresenter presenter;

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.rl_qwzhiwei_editor)
    RelativeLayout rlQwzhiweiEditor;
    @BindView(R.id.tv_complateqwhzhiwe_editor)
    TextView tvZW;
    @BindView(R.id.rl_qwhangye_edidtor)
    RelativeLayout rlQwhangyeEdidtor;
    @BindView(R.id.tv_complateqwhangye_editor)
    TextView tvHY;
    @BindView(R.id.tv_worktime_editor)
    TextView tvWorkTime;
    @BindView(R.id.tv_complatesalary_editor)
    TextView tvSalary;
    @BindView(R.id.tv_complatecity_editor)
    TextView tvCity;
    @BindView(R.id.tv_complateqzzt_editor)
    TextView tvQZZT;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("职场信息");
        // The presenter receives this activity as both context and view, along with the launching
        // intent and the base class's subscription.
        presenter = new ExpectationPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edito_job_info;
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showLoading() {
        // Created once and reused; hideLoading dismisses it and expects it to exist.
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
    public void setPosition(String position) {
        tvZW.setText(position);
    }

    @Override
    public String getPosition() {
        // Every getter returns the row text exactly as displayed, without trimming, so it holds
        // whatever was last set.
        return tvZW.getText().toString();
    }

    @Override
    public void setIndustry(String industry) {
        tvHY.setText(industry);
    }

    @Override
    public String getIndustry() {
        return tvHY.getText().toString();
    }

    @Override
    public void setWorkTime(String workTime) {
        tvWorkTime.setText(workTime);
    }

    @Override
    public String getWorkTime() {
        return tvWorkTime.getText().toString();
    }

    @Override
    public void setSalary(String salary) {
        tvSalary.setText(salary);
    }

    @Override
    public String getSalary() {
        return tvSalary.getText().toString();
    }

    @Override
    public void setCity(String city) {
        tvCity.setText(city);
    }

    @Override
    public String getCity() {
        return tvCity.getText().toString();
    }

    @Override
    public void setJobStatus(String status) {
        tvQZZT.setText(status);
    }

    @Override
    public String getJobStatus() {
        return tvQZZT.getText().toString();
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.rl_city_editor, R.id.rl_qwhangye_edidtor,
            R.id.rl_qwzhiwei_editor, R.id.rl_salary_editor, R.id.rl_worktime_editro, R.id.rl_qzzt_edidtor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                // Leaves without calling submit().
                finish();
                break;
            case R.id.tv_right_titlebar2:
                // The title bar's right text is the submit action on this screen.
                presenter.submit();
                break;
            case R.id.rl_qwzhiwei_editor:
                presenter.openJobTypePicker();
                break;
            case R.id.rl_city_editor:
                presenter.showCityPicker();
                break;
            case R.id.rl_qwhangye_edidtor:
                presenter.openIndustryPicker();
                break;
            case R.id.rl_salary_editor:
                // The three inline pickers share the title bar's parent as their host view.
                presenter.showSalaryPicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
            case R.id.rl_worktime_editro:
                presenter.showWorkYearsPicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
            case R.id.rl_qzzt_edidtor:
                presenter.showJobStatusPicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base class, for every request code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
