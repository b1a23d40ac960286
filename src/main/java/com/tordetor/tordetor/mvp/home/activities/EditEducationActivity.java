/*
 * Edits one education entry, made up of school, professional, education and graduation time
 * fields, and can delete it. An EducationEditPresenter does the loading, picking, saving and
 * deleting. It receives this activity as context and as EducationEditView, plus the launching
 * Intent and the inherited subscription. The activity only routes clicks to it and exposes each
 * widget through trimmed getters and plain setters. The error view, shown or hidden through
 * setEmptyViewVisible, also works as a retry button that calls loadEducation again. Deletion
 * always asks for confirmation first.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.EducationEditPresenter;
import com.tordetor.tordetor.mvp.home.view.EducationEditView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 编辑教育经历页面
 */
public class EditEducationActivity extends BaseActivity implements EducationEditView{

	@BindView(R.id.tv_right_titlebar2) TextView tvRigth;
	@BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
	@BindView(R.id.tv_graduatetime) TextView tvGraduate;
	@BindView(R.id.tv_xueli_education) TextView tvXueliEducation;
	@BindView(R.id.et_school_education) EditText etSchoolEducation;
	@BindView(R.id.et_professional_education) EditText etProfessionalEducation;
	@BindView(R.id.ll_errorView) LinearLayout emptyView;
	/**
	 * Created on the first delete tap and reused afterwards; its callback is set again on every
	 * tap.
	 */
	private ConfirmDialog deleteDialog;

	private EducationEditPresenter presenter;
	/**
	 * The window's decor view, passed as the container to both pickers.
	 */
	private ViewGroup decorView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_education;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		tvCenterTitlebar2.setText("教育经历");
		// The title-bar save button is hidden, so saving starts from btn_conplete, although both
		// ids lead to saveEducation.
		tvRigth.setVisibility(View.GONE);

		decorView = (ViewGroup)getWindow().getDecorView();

		presenter = new EducationEditPresenter(this, this, getIntent(), subscription);
	}

	@OnClick({
			R.id.rl_seletxueli_education, R.id.iv_back_titlebar2, R.id.rl_selettime_education,
			R.id.tv_right_titlebar2, R.id.ll_errorView, R.id.btn_conplete, R.id.btn_delete
	})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_delete:
				if(deleteDialog == null) {
					deleteDialog = new ConfirmDialog("提示", "确定要删除这条教育经历吗？", this);
				}
				// Both buttons close the dialog, and only confirm calls deleteEducation, so
				// cancelling leaves the entry untouched.
				deleteDialog.setCallback(new ConfirmCallback() {
					@Override
					protected void onCancel() {
						deleteDialog.cancel();
					}

					@Override
					protected void onConfirm() {
						deleteDialog.cancel();
						presenter.deleteEducation();
					}
				});
				deleteDialog.show();
				break;
			case R.id.rl_seletxueli_education:
				presenter.showEducationPicker(decorView);
				break;
			case R.id.rl_selettime_education:
				presenter.showGraduationDatePicker(decorView);
				break;
			case R.id.iv_back_titlebar2:
				finish();
				break;
			case R.id.tv_right_titlebar2:
			case R.id.btn_conplete:
				presenter.saveEducation();
				break;
			// Tapping the error view asks the presenter to load the entry again.
			case R.id.ll_errorView:
				presenter.loadEducation();
				break;
		}
	}

	@Override
	public void showLoading() {
		// Created once with the request label and reused for every request on this page.
		if(loadingDialog == null) {
			loadingDialog = new LoadingDialog(this, "请求中...");
		}
		loadingDialog.show();
	}

	@Override
	public void hideLoading() {
		// Call only after showLoading, because within this class that is the only place
		// loadingDialog is created.
		loadingDialog.dismiss();
	}

	@Override
	public void showMessage(String msg) {
		ToastUtils.showToast(this, msg);
	}

	@Override
	public void setSchool(String param) {
		etSchoolEducation.setText(param);
	}

	/**
	 * The getters trim surrounding whitespace: a field holding only spaces reads as an empty
	 * string, and " Physics " reads as "Physics".
	 */
	@Override
	public String getSchool() {
		return etSchoolEducation.getText().toString().trim();
	}

	@Override
	public void setProfessional(String param) {
		etProfessionalEducation.setText(param);
	}

	@Override
	public String getProfessional() {
		return etProfessionalEducation.getText().toString().trim();
	}

	@Override
	public void setEducation(String param) {
		tvXueliEducation.setText(param);
	}

	@Override
	public String getEducation() {
		return tvXueliEducation.getText().toString().trim();
	}

	@Override
	public void setGraduateTime(String param) {
		tvGraduate.setText(param);
	}

	@Override
	public String getGraduateTime() {
		return tvGraduate.getText().toString().trim();
	}

	/**
	 * Uses GONE instead of INVISIBLE, so the hidden error view takes up no layout space.
	 */
	@Override
	public void setEmptyViewVisible(boolean visible) {
		emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
